/*
 * Moves a frame vertically under the finger and tells a tap from a drag. The layout takes every
 * touch from its children and records where the finger and the frame were at the down event. Once
 * the finger has moved past the touch slop, translationY becomes the start value plus the finger's
 * travel, held inside translateYRange. A release with no drag runs onClick.
 */
package com.altalix.whom.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

/**
 * The small video window of a call: the user drags it up and down within translateYRange, and a
 * tap (a touch that does not drag) runs the onClick action.
 */
public class AutoScrollViewLayout extends FrameLayout {

    /**
     * Starts at 0..0, which pins the window in place until a range is set.
     */
    @NonNull
    private IntRange translateYRange = new IntRange(0, 0);
    @Nullable
    private Function0<Unit> onClick;
    private final int touchSlop;
    private float downRawY;
    private float downTranslationY;
    private boolean dragging;

    public AutoScrollViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public AutoScrollViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @NonNull
    public IntRange getTranslateYRange() {
        return translateYRange;
    }

    /**
     * The window moves from its laid-out place by at least first and at most last pixels.
     */
    public void setTranslateYRange(@NonNull IntRange range) {
        translateYRange = range;
        // Pulls a window that already lies outside the new range back to its nearest end.
        setTranslationY(clamp(getTranslationY()));
    }

    public void setOnClick(@Nullable Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    private float clamp(float y) {
        // For the range 0..200, y = 250 gives 200 and y = -40 gives 0.
        return Math.max(translateYRange.getFirst(), Math.min(translateYRange.getLast(), y));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking every event keeps children from reacting, so all touches reach onTouchEvent.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y, because getY would shift as the view itself moves.
                downRawY = event.getRawY();
                downTranslationY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.abs(dy) > touchSlop) dragging = true;
                // The offset counts from the down point, so the slop distance is not lost. With
                // slop 8, a down at raw Y 500 with translation 20, then a move to 512, sets 32
                // before clamping.
                if (dragging) setTranslationY(clamp(downTranslationY + dy));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && onClick != null) onClick.invoke();
                return true;
            default:
                // Cancel and other actions run nothing, so a cancelled touch never clicks.
                return true;
        }
    }
}
