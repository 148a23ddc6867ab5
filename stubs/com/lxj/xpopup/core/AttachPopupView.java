// Stand-in for XPopup's AttachPopupView (com.lxj:xpopup is not served): a popup whose content opens at the last
// touch on the view that XPopup.Builder.watchView watched, kept inside the window (opening upward near the bottom).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        PointF touch = popupInfo == null ? null : popupInfo.touchPoint;
        if (content == null || touch == null) return;
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        float x = Math.min(touch.x - origin[0], getWidth() - content.getWidth());
        float y = touch.y - origin[1];
        if (y + content.getHeight() > getHeight()) y -= content.getHeight();
        content.setX(Math.max(0, x));
        content.setY(Math.max(0, y));
    }
}
