/*
 * Shows an integer whose text animates to each new value over one second, while the stored number
 * already holds the target. Each call cancels the running animator first. Detaching also cancels
 * it and writes the stored number, so the text always ends on the last value set.
 */
package com.altalix.whom.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A number that counts up (or down) to each new value instead of jumping to it.
 */
class NumberRunningTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var number = 0
    private var animator: ValueAnimator? = null

    fun setNumber(value: Int, animate: Boolean = true) {
        animator?.cancel()
        // The number jumps to the target at once, so a call during a run starts from the old
        // target. For example, 0 to 100 cut off at 40, then setNumber(50), counts 100 down to 50.
        if (!animate || number == value) {
            number = value
            text = value.toString()
            return
        }
        animator = ValueAnimator.ofInt(number, value).apply {
            duration = 1000
            addUpdateListener { text = (it.animatedValue as Int).toString() }
            start()
        }
        number = value
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        text = number.toString()
        super.onDetachedFromWindow()
    }
}
