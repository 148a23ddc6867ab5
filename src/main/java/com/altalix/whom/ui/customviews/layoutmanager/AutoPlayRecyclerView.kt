package com.altalix.whom.ui.customviews.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A pager of ViewPagerLayoutManager pages that, once started, turns to the next page every few
 * seconds (back to the first after the last when the manager is infinite). Touching it holds the
 * page until the finger lifts.
 */
class AutoPlayRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var playing = false

    private val nextPage = object : Runnable {
        override fun run() {
            val manager = layoutManager as? ViewPagerLayoutManager
            if (manager != null && manager.itemCount > 1) {
                val next = manager.currentPosition + 1
                when {
                    next < manager.itemCount -> smoothScrollToPosition(next)
                    manager.isInfinite -> scrollToPosition(0)
                }
            }
            postDelayed(this, INTERVAL_MS)
        }
    }

    init {
        PagerSnapHelper().attachToRecyclerView(this)
    }

    fun start() {
        removeCallbacks(nextPage)
        playing = true
        postDelayed(nextPage, INTERVAL_MS)
    }

    fun pause() {
        playing = false
        removeCallbacks(nextPage)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> removeCallbacks(nextPage)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (playing) postDelayed(nextPage, INTERVAL_MS)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(nextPage)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val INTERVAL_MS = 3000L
    }
}
