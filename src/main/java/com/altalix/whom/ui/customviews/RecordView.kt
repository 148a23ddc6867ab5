/*
 * Turns one touch gesture into a start and a finish callback: a down starts, and the first up or
 * cancel after it finishes. The view grows to 1.2 times while held and returns over 150 ms. Every
 * touch event is consumed, so the gesture stays with this view.
 */
package com.altalix.whom.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Press and hold to record: onStart when the finger goes down, onRecordFinished when it lifts.
 * Lifting outside the view (sliding away) cancels the recording.
 */
class RecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnActionListener {
        fun onStart()
        fun onRecordFinished(cancel: Boolean)
    }

    private var listener: OnActionListener? = null
    /**
     * This is set on down and cleared on the first up or cancel. So onRecordFinished fires once
     * per onStart, and never for an up without a down.
     */
    private var recording = false

    fun setOnActionListener(listener: OnActionListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                recording = true
                isPressed = true
                animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).start()
                listener?.onStart()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!recording) return true
                recording = false
                isPressed = false
                animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                // Touch coordinates are relative to the view, so a lift at x = -10, or at x
                // greater than width, counts as outside. A system cancel also reports cancel =
                // true.
                val outside = event.x < 0 || event.y < 0 || event.x > width || event.y > height
                listener?.onRecordFinished(event.actionMasked == MotionEvent.ACTION_CANCEL || outside)
            }
        }
        return true
    }
}
