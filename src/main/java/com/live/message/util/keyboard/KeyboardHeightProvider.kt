/*
 * Call setKeyboardHeightObserver and start once the activity is up, and close when done. Each
 * layout pass of the popup's view recomputes the height, and only a changed height reaches the
 * observer.
 */
package com.live.message.util.keyboard

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Watches the soft keyboard's height with an invisible full-height popup over the activity: the part of the screen
 * that the popup's visible frame loses is the keyboard. The observer gets the height (px, 0 when hidden) and the
 * orientation.
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val popupView = View(activity)
    private var observer: ((height: Int, orientation: Int) -> Unit)? = null
    /**
     * Starts at -1 so the first layout is always reported, even a height of 0.
     */
    private var lastHeight = -1

    init {
        contentView = popupView
        // ADJUST_RESIZE makes the popup's window shrink above the keyboard, and that shrinking is
        // what the visible frame measures.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width keeps the popup from covering the activity, while the full height lets it
        // span the screen.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener { handleLayout() }
    }

    fun start() {
        val parent = activity.findViewById<View>(android.R.id.content)
        // showAtLocation needs the parent's window token, so before the view is attached the show
        // is posted and its conditions are checked again when it runs.
        if (!isShowing && parent.windowToken != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        } else if (!isShowing) {
            parent.post { if (!isShowing && !activity.isFinishing) showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0) }
        }
    }

    fun close() {
        observer = null
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: (height: Int, orientation: Int) -> Unit) {
        this.observer = observer
    }

    private fun handleLayout() {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // With a 2400 px screen and a frame bottom of 1500 the height is 900; a negative
        // difference counts as 0.
        val keyboardHeight = maxOf(screenHeight - rect.bottom, 0)
        if (keyboardHeight == lastHeight) return
        lastHeight = keyboardHeight
        observer?.invoke(keyboardHeight, activity.resources.configuration.orientation)
    }
}
