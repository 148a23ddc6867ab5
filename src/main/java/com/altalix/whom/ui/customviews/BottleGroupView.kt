/*
 * Creates one BottleView per BottleInfo, lays them out itself on a three-column grid, and routes
 * clicks and lookups through the BottleInfo objects. setBottleInfoList replaces every child.
 * onLayout then places each bottle in its cell and stores the chosen corner in its BottleInfo, so
 * positions can be read from the data.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import com.altalix.whom.ui.bottles.pickbottle.BottleInfo

/**
 * The bottles of a round, one BottleView per BottleInfo, scattered over a grid of three columns
 * (every other row shifted by half a cell). Each bottle's place is written back to its BottleInfo.
 */
class BottleGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onBottleClick: ((BottleInfo, BottleView) -> Unit)? = null

    fun setBottleInfoList(list: List<BottleInfo>) {
        // Old bottles are dropped, so findViewByBottleInfo only finds those of the latest list.
        removeAllViews()
        list.forEach { info ->
            val bottle = BottleView(context)
            bottle.bottleInfo = info
            bottle.setOnClickListener { onBottleClick?.invoke(info, bottle) }
            addView(bottle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Shows on every bottle the state change that its BottleInfo went through.
     */
    fun updateBottles() {
        bottles().forEach { it.diffUpdateState() }
    }

    fun setOnBottleClickListener(listener: (bottleInfo: BottleInfo, bottle: BottleView) -> Unit) {
        onBottleClick = listener
    }

    /**
     * Matches by identity, so an equal but separate BottleInfo object is not found.
     */
    fun findViewByBottleInfo(bottleInfo: BottleInfo): BottleView? =
        bottles().firstOrNull { it.bottleInfo === bottleInfo }

    private fun bottles() = children.filterIsInstance<BottleView>()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val list = bottles().toList()
        // Returns before rows could be 0, which would make the height division fail.
        if (list.isEmpty()) return
        // Rounds up: 7 bottles make 3 rows, the last holding one bottle.
        val rows = (list.size + COLUMNS - 1) / COLUMNS
        val cellWidth = (right - left - paddingLeft - paddingRight) / COLUMNS
        val cellHeight = (bottom - top - paddingTop - paddingBottom) / rows
        list.forEachIndexed { i, bottle ->
            val row = i / COLUMNS
            // Odd rows move a quarter cell right and even rows a quarter cell left; with cells 300
            // wide that is +75 and -75.
            val shift = if (row % 2 == 1) cellWidth / 4 else -cellWidth / 4
            val x = paddingLeft + (i % COLUMNS) * cellWidth + (cellWidth - bottle.measuredWidth) / 2 + shift
            val y = paddingTop + row * cellHeight + (cellHeight - bottle.measuredHeight) / 2
            // Keeps the bottle inside the padding. coerceAtLeast stops the upper bound from
            // dropping below the lower one when a bottle is wider than the space, which would make
            // coerceIn throw.
            val cx = x.coerceIn(paddingLeft, (right - left - paddingRight - bottle.measuredWidth).coerceAtLeast(paddingLeft))
            bottle.layout(cx, y, cx + bottle.measuredWidth, y + bottle.measuredHeight)
            bottle.bottleInfo.setPosition(PointF(cx.toFloat(), y.toFloat()))
        }
    }

    private companion object {
        const val COLUMNS = 3
    }
}
