/*
 * Lays pages out in a horizontal LinearLayoutManager and spaces them with an item decoration added
 * to the attached RecyclerView. The current page is found from the children's decorated bounds.
 * The infinite flag is only stored and read here; it changes no layout.
 */
package com.altalix.whom.ui.customviews.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal row of pages, itemSpace pixels apart. currentPosition is the page nearest the
 * middle; an infinite manager lets auto-play go from the last page back to the first.
 */
open class ViewPagerLayoutManager(context: Context?, private val itemSpace: Int = 0) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    private var infinite = false

    val isInfinite: Boolean
        get() = infinite

    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }

    /**
     * Compares integer centres with the view's middle. On a tie the earlier child wins, and with
     * no children laid out the result is 0.
     */
    val currentPosition: Int
        get() {
            val middle = width / 2
            var nearest: View? = null
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val center = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                if (nearest == null ||
                    abs(center - middle) < abs((getDecoratedLeft(nearest) + getDecoratedRight(nearest)) / 2 - middle)
                ) nearest = child
            }
            return nearest?.let { getPosition(it) } ?: 0
        }

    private val spacing = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Splits itemSpace between both sides so two neighbours end up exactly itemSpace
            // apart: 5 gives 2 on the left and 3 on the right.
            outRect.left = itemSpace / 2
            outRect.right = itemSpace - itemSpace / 2
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        if (itemSpace > 0) {
            // Removing first keeps a reattach from adding the same decoration twice.
            view.removeItemDecoration(spacing)
            view.addItemDecoration(spacing)
        }
    }
}
