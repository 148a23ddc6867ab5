/*
 * A centred horizontal row of dot views, one per page, whose selected state marks the current
 * page. It follows either a ViewPager2, through one shared page callback, or an
 * AutoPlayRecyclerView, through a scroll listener that reads the ViewPagerLayoutManager's
 * currentPosition. Each setup method first removes the existing dots. Fewer than two items leaves
 * the row empty. clear detaches both sources and removes the dots.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.altalix.whom.R
import com.altalix.whom.ui.customviews.layoutmanager.AutoPlayRecyclerView
import com.altalix.whom.ui.customviews.layoutmanager.ViewPagerLayoutManager
import app.live.gift.ResourceUtils as DensityUtils

class IndicatorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyle) {

    private var mViewPager2: ViewPager2? = null
    private var mRecyclerView: RecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Each dot defaults to 6 dp square with 4 dp on each side and starts unselected. Only
     * isSelected changes later.
     */
    private fun createIndicator(
        count: Int,
        size: Int = DensityUtils.dpToPx(6f),
        margin: Int = DensityUtils.dpToPx(4f)
    ) {
        for (i in 0 until count) {
            val lp = LayoutParams(size, size)
            lp.setMargins(margin, 0, margin, 0)
            val view = View(context)
            view.layoutParams = lp
            view.background =
                ResourcesCompat.getDrawable(resources, R.drawable.shape_viewpager_indicator, null)
            view.isSelected = false
            addView(view)
        }
    }

    fun clear() {
        // The callback is a single field, so the same instance that was registered can be
        // unregistered.
        mViewPager2?.unregisterOnPageChangeCallback(viewPager2Callback)
        mViewPager2 = null
        scrollListener?.let { mRecyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        mRecyclerView = null
        removeAllViews()
    }

    /**
     * Returns with no dots and no listener if the layout manager is not a ViewPagerLayoutManager
     * or it holds at most one item. A ViewPager2 link, if any, is left as it is.
     */
    fun setupWithAutoRecyclerView(recyclerView: AutoPlayRecyclerView, defaultIndex: Int = 0) {
        scrollListener?.let { mRecyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        mRecyclerView = null
        removeAllViews()
        val manager = recyclerView.layoutManager as? ViewPagerLayoutManager ?: return
        val itemCount = manager.itemCount
        if (itemCount <= 1) return
        createIndicator(itemCount)
        getChildAt(manager.currentPosition)?.isSelected = true
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dots update only when scrolling settles to idle, not during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    children.forEach { it.isSelected = false }
                    getChildAt(manager.currentPosition)?.isSelected = true
                }
            }
        }
        recyclerView.addOnScrollListener(listener)
        scrollListener = listener
        mRecyclerView = recyclerView
        // This overrides the currentPosition marking above. With currentPosition 2 and
        // defaultIndex 0, dot 0 ends selected and dot 2 ends cleared.
        children.forEachIndexed { i, view ->
            view.isSelected = i == defaultIndex
        }
    }

    private val viewPager2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            children.forEach { it.isSelected = false }
            // getChildAt returns null when no dot exists at position, for example when there are
            // no dots for a single page, so nothing is selected.
            getChildAt(position)?.isSelected = true
        }
    }

    /**
     * The callback is registered even when no dots are made. The item count is read once, so later
     * adapter changes do not add or remove dots. A scroll listener from setupWithAutoRecyclerView
     * stays attached.
     */
    fun setupWithViewPager2(viewPager2: ViewPager2) {
        mViewPager2?.unregisterOnPageChangeCallback(viewPager2Callback)
        removeAllViews()
        viewPager2.registerOnPageChangeCallback(viewPager2Callback)
        mViewPager2 = viewPager2
        val itemCount = viewPager2.adapter?.itemCount ?: 0
        if (itemCount <= 1) return
        createIndicator(itemCount)
    }
}
