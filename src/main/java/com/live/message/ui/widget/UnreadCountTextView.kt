/*
 * Draws a red rounded badge behind the view's text, on every draw, sized to the view itself.
 */
package com.live.message.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A red round badge (unread marker) behind its text.
 */
class UnreadCountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the shorter side, so a square view becomes a circle and a 40×24 view
        // becomes a pill with radius 12.
        val radius = minOf(width, height) / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        // The badge is drawn before the text, so the text appears on top of it.
        super.onDraw(canvas)
    }
}
