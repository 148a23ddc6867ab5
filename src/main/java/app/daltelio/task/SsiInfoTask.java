/*
 * Takes the chat activity and chat fragment that ActivityTracker holds when the task runs and
 * picks a host activity from them. It then posts to the host's UI thread a refresh of each of the
 * two that is non-null, with the reply map and an empty message list.
 */
package app.daltelio.task;

import android.app.Activity;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.util.ArrayList;
import java.util.Map;

import chatbot.ui.adapter.ActivityTracker;
import support.chat.sdk.model.ChatMessage;

/**
 * Shows a bot reply that carries a tool link (url2) on the chat screen, from the screen's thread.
 */
public class SsiInfoTask implements Runnable {
    public Map<String, String> reply;

    public SsiInfoTask(Map<String, String> reply) {
        this.reply = reply;
    }

    @Override
    public void run() {
        final ChatMainActivity chatActivity = ActivityTracker.getChatActivity();
        final ChatMainFragment chatFragment = ActivityTracker.getChatFragment();
        // The activity is preferred as host. With no host (neither screen open, or a fragment
        // without an activity), the reply is dropped without a refresh.
        Activity host = chatActivity != null ? chatActivity : chatFragment != null ? chatFragment.getLifecycleActivity() : null;
        if (host == null) {
            return;
        }
        host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chatActivity != null) chatActivity.refreshMsgListFromServr(reply, new ArrayList<ChatMessage>());
                if (chatFragment != null) chatFragment.refreshMsgListFromServr(reply, new ArrayList<ChatMessage>());
            }
        });
    }
}
