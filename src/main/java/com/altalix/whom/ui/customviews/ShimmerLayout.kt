/*
 * Draws a translucent white band over its children, after they are drawn so it lies on top. The
 * band is a horizontal gradient a third of the width wide. Each frame it is shifted by an animator
 * that runs from attach to detach, and the animated value times the width is the band's left edge.
 */
package com.altalix.whom.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * Draws a light band that sweeps across its children, over and over, while it is on screen.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private var offset = 0f
    /**
     * The value runs from -1 to 2 widths, so the band starts and ends fully off screen. With width
     * 300 the band is 100 px, starts at -300 and ends at 600. It is visible only for offsets
     * between -1/3 and 1.
     */
    private val animator = ValueAnimator.ofFloat(-1f, 2f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            offset = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shader is rebuilt on each size change because the band width depends on w. CLAMP
        // extends the transparent ends, so nothing outside the band is tinted.
        val band = w / 3f
        paint.shader = LinearGradient(
            0f, 0f, band, 0f,
            intArrayOf(Color.TRANSPARENT, Color.argb(90, 255, 255, 255), Color.TRANSPARENT),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is drawn before the first size change, when the shader is still unset, or while
        // the animator is stopped.
        if (width == 0 || !animator.isRunning) return
        shaderMatrix.setTranslate(offset * width, 0f)
        paint.shader?.setLocalMatrix(shaderMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
