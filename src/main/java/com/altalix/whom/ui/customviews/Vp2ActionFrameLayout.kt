/*
 * Wraps a ViewPager2 that is its first child and looks at touches before passing them on. A drag
 * that is more vertical than horizontal since the down point turns off the pager's user input, and
 * lifting or cancelling turns it back on. Every non-null event still reaches the children through
 * super.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class Vp2ActionFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(
        context,
        attrs,
        defStyle
) {

    var startX: Float = 0f
    var startY: Float = 0f

    private fun getViewPager2(): ViewPager2? {
        val index = 0
        val child = getChildAt(index)
        return when (child) {
            is ViewPager2 -> child
            else -> null
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {

        event?.let {
            when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    startX = it.x
                    startY = it.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val endX = it.x
                    val endY = it.y
                    // Distances are measured from the down point, not from the previous move. Down
                    // at (100,100) then a move to (110,140) gives 10 < 40, so paging stays off for
                    // the rest of the gesture.
                    val eDistanceX = abs((endX - startX))
                    val eDistanceY = abs((endY - startY))
                    getViewPager2()?.let { vp2 ->
                        if(vp2.isUserInputEnabled && eDistanceX < eDistanceY){
                            vp2.isUserInputEnabled = false
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    startX = 0f
                    startY = 0f
                    getViewPager2()?.let { vp2 ->
                        vp2.isUserInputEnabled = true
                    }
                }
            }
        } ?: let {
            return false
        }
        return super.dispatchTouchEvent(event)
    }
}
