/*
 * Scales each visible page by its distance from the middle after every horizontal scroll and every
 * completed layout, so page sizes follow the pages as they move. Instances are made only through
 * Builder, which defaults minScale to 0.8.
 */
package com.altalix.whom.ui.customviews.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Pages shrink towards minScale as they move away from the middle.
 */
class ScaleLayoutManager private constructor(context: Context?, itemSpace: Int, private val minScale: Float) :
    ViewPagerLayoutManager(context, itemSpace) {

    class Builder(private val context: Context?, private val itemSpace: Int) {
        private var minScale = 0.8f

        fun setMinScale(minScale: Float): Builder {
            this.minScale = minScale
            return this
        }

        fun build() = ScaleLayoutManager(context, itemSpace, minScale)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    private fun scaleChildren() {
        val middle = width / 2f
        // Before the first measure the width is 0, and dividing by middle would give NaN or
        // infinite scales.
        if (middle <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val center = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Distance is measured in half-widths and capped at 1. With width 1000 and minScale
            // 0.8, a page centred at 750 gets 0.9, and one at 0 or 1000 gets 0.8.
            val fraction = min(1f, abs(center - middle) / middle)
            val scale = 1f - (1f - minScale) * fraction
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
