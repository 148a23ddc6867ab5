/*
 * Holds static references to the current activity and to the chat, FAQ and web-view screens, so
 * that other code, such as the media click handler, can reach a screen without having it passed
 * in. The chat screen is held either as an activity or as a fragment, and each of those two
 * setters clears the other reference. The fields are public, so code can also assign them directly
 * and bypass that clearing.
 */
package chatbot.ui.adapter;

import android.app.Activity;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.FAQActivity;
import com.ljoy.chatbot.WebViewActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

public class ActivityTracker {

    public static Activity currentActivity;
    public static ChatMainActivity chatActivity;
    public static FAQActivity faqActivity;
    public static WebViewActivity webViewActivity;
    public static ChatMainFragment chatFragment;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Falls back from the current activity to the chat activity, then to the FAQ activity. It
     * returns null when all three are unset, and it never looks at the chat fragment or the
     * web-view activity.
     */
    public static Activity getActiveActivity() {
        return (currentActivity != null) ? currentActivity : (chatActivity != null) ? chatActivity : faqActivity;
    }

    public static WebViewActivity getWebViewActivity() {
        return webViewActivity;
    }

    public static ChatMainActivity getChatActivity() {
        return chatActivity;
    }

    public static FAQActivity getFaqActivity() {
        return faqActivity;
    }

    public static ChatMainFragment getChatFragment() {
        return chatFragment;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static void setChatActivity(ChatMainActivity activity) {
        chatActivity = activity;
        chatFragment = null;
    }

    public static void setChatFragment(ChatMainFragment fragment) {
        chatFragment = fragment;
        chatActivity = null;
    }

    public static void setFaqActivity(FAQActivity activity) {
        faqActivity = activity;
    }

    public static void setWebViewActivity(WebViewActivity activity) {
        webViewActivity = activity;
    }

}
