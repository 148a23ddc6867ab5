package garrimex.faq.web;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class NavControllerHelper {

    public static void dismissKeyboard(final Activity activity) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View focus = activity.getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (focus != null && imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        });
    }

    /** A picked image that can't be decoded is not sent; the user is told the upload failed. */
    public static void handleDecodeFailure(Activity activity) {
        LanguageUtil.showUploadFailed(activity);
    }
}
