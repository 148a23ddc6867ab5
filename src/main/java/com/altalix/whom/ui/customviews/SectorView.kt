package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The lucky wheel's face under TurntableView's reward views: count equal slices in two alternating
 * colours, the first starting at 12 o'clock and going clockwise.
 */
class SectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val colors = intArrayOf(Color.parseColor("#FFF3FD"), Color.parseColor("#F9D9F6"))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    var count = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        oval.set(0f, 0f, width.toFloat(), height.toFloat())
        val sweep = 360f / count
        for (i in 0 until count) {
            paint.color = colors[i % colors.size]
            canvas.drawArc(oval, -90f + i * sweep, sweep, true, paint)
        }
    }
}
