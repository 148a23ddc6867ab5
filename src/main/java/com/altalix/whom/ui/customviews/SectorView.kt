package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The wheel under TurntableView's rewards: count slices in two alternating colours. Slice i runs
 * clockwise from i * 360 / count degrees, 0 being straight up, as the rewards are placed.
 */
class SectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var count = 0
        set(value) {
            field = value
            invalidate()
        }

    private val colors = intArrayOf(Color.parseColor("#FFF0FD"), Color.WHITE)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val size = min(width, height).toFloat()
        oval.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        val sweep = 360f / count
        for (i in 0 until count) {
            paint.color = colors[i % colors.size]
            canvas.drawArc(oval, -90f + i * sweep, sweep, true, paint)
        }
    }
}
