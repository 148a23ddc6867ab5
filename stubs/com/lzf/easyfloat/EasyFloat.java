// Stand-in for EasyFloat (com.lzf.easyfloat is not served): an activity-level floating view, added over the
// activity's window at the side that its SidePattern names (moved by the offset), found again by its tag.
// A tag shows one float at a time; dismiss(tag) removes it. Floats are not draggable in the stand-in.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import java.util.HashMap;
import java.util.Map;

public class EasyFloat {
    private static final long ANIMATION_MS = 200;
    private static final Map<String, Builder> floats = new HashMap<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void dismiss(String tag) {
        Builder shown = floats.remove(tag);
        if (shown == null) return;
        View view = shown.view;
        if (shown.exitAnimate) {
            view.animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction(() -> remove(view)).start();
        } else {
            remove(view);
        }
    }

    private static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public static class Builder {
        private final Activity activity;
        private String tag = "default";
        private View view;
        private OnInvokeView invokeView;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int offsetX;
        private int offsetY;
        private boolean enterAnimate = true;
        private boolean exitAnimate = true;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setView(View view, OnInvokeView invokeView) {
            this.view = view;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setOffset(int x, int y) {
            offsetX = x;
            offsetY = y;
            return this;
        }

        public Builder setAnimate(boolean enter, boolean exit) {
            enterAnimate = enter;
            exitAnimate = exit;
            return this;
        }

        public void show() {
            // The library reports a failed create to its registered callbacks; this returns
            // silently when there is no view, the tag is already showing, or the activity is
            // finishing.
            if (view == null || floats.containsKey(tag) || activity.isFinishing()) return;
            ViewGroup.LayoutParams given = view.getLayoutParams();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    given == null ? ViewGroup.LayoutParams.WRAP_CONTENT : given.width,
                    given == null ? ViewGroup.LayoutParams.WRAP_CONTENT : given.height, gravity());
            lp.leftMargin = offsetX;
            lp.topMargin = offsetY;
            remove(view);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view, lp);
            floats.put(tag, this);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    floats.remove(tag, Builder.this);
                    v.removeOnAttachStateChangeListener(this);
                }
            });
            if (enterAnimate) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(ANIMATION_MS).start();
            }
            if (invokeView != null) invokeView.invoke(view);
        }

        /**
         * In the library, SidePattern sets the side a dragged float settles against, and a gravity
         * sets where it first appears. Floats cannot be dragged here, so the pattern alone picks
         * the gravity: TOP and BOTTOM centre the float across the window, RIGHT puts it top right,
         * and LEFT and DEFAULT both put it top left.
         */
        private int gravity() {
            switch (sidePattern) {
                case TOP: return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                case BOTTOM: return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                case RIGHT: return Gravity.TOP | Gravity.END;
                default: return Gravity.TOP | Gravity.START;
            }
        }
    }
}
