/*
 * Fits an activity's first content child to the window's visible area whenever a global layout
 * pass changes that area. attach must run first: it captures the view and its layout params and
 * registers a listener that routes each layout pass through handleLayout into resizeContent.
 * lastVisibleHeight is the state carried between passes, so unchanged heights cause no new layout
 * request.
 */
package garrimex.faq.web;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class WindowResizeHelper {
    public View contentView;
    public FrameLayout.LayoutParams contentParams;
    /**
     * Starts at 0, so the first layout pass always resizes.
     */
    public int lastVisibleHeight;
    /**
     * Each createInstance call overwrites this, keeping only the newest helper.
     */
    public static WindowResizeHelper instance;

    public static void handleLayout(WindowResizeHelper helper) {
        helper.resizeContent();
    }

    public static WindowResizeHelper createInstance() {
        instance = new WindowResizeHelper();

        return instance;
    }

    public final int getVisibleHeight() {
        Rect r = new Rect();

        contentView.getWindowVisibleDisplayFrame(r);

        return r.bottom - r.top;
    }

    public void attach(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WindowResizeHelper.handleLayout(WindowResizeHelper.this);
            }
        });

        // The cast throws ClassCastException unless the child's parent gave it FrameLayout params.
        contentParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
    }

    // Shrinks the content to the visible area while the soft keyboard covers more than a quarter of the root view
    public final void resizeContent() {
        int currentlyVisibleHeight = getVisibleHeight();

        if (currentlyVisibleHeight != lastVisibleHeight) {
            int heightDifference = contentView
                    .getRootView().getHeight() - currentlyVisibleHeight;

            int rootViewHeight = contentView.getRootView().getHeight();

            // With a 2000-pixel root and 1200 visible, the difference of 800 exceeds 500, so the
            // height becomes 1200; with 1900 visible, 100 does not, so the height stays 2000.
            if (heightDifference > (rootViewHeight / 4)) {
                contentParams.height = rootViewHeight - heightDifference;
            } else {
                contentParams.height = rootViewHeight;
            }

            contentView.requestLayout();

            lastVisibleHeight = currentlyVisibleHeight;
        }
    }
}
