/*
 * Draws outlined text by stacking two text views: a hidden inner BorderTextView whose paint is
 * switched to stroke style, and this view drawn over it. onDraw paints the outline first and the
 * normal text on top. Layout-affecting setters, onMeasure and onLayout are forwarded so both views
 * break and place text the same way. Text must go through setText2, since plain text assignment
 * updates only the outer view and leaves the outline stale.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import logging.core.Logger
import com.altalix.whom.util.extensions.dpToPxInt

class StrokeTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {
    /**
     * Never added to a parent, so it is measured, laid out and drawn only through the calls this
     * class forwards to it.
     */
    private var borderText: BorderTextView = BorderTextView(context, attributeSet, defStyle)
    private val strokePaint: TextPaint

    init {
        borderText.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
        borderText.setTextColor(Color.rgb(246, 51, 215))
        borderText.gravity = gravity
        // TextView's paint is the view's own live paint object, so the stroke settings below
        // change how borderText renders its text.
        strokePaint = borderText.paint
        strokePaint.strokeWidth = dpToPxInt(3).toFloat()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND // 描边夹角 圆角
        borderText.textLocale = textLocale
    }

    /**
     * strokeWidth is taken as raw pixels, unlike the 3 dp default set in init.
     */
    fun setStroke(color: Int, strokeWidth: Int) {
        strokePaint.strokeWidth = strokeWidth.toFloat()
        borderText.setTextColor(color)
    }
    fun setText2(text:CharSequence){
        this.text=text
        borderText.text = text//必须同步描边和实现文字内容
    }

    /**
     * The outline goes first so the fill drawn by super covers the inner half of the stroke,
     * leaving only the outer rim visible.
     */
    override fun onDraw(canvas: Canvas) {
        borderText.draw(canvas)//先绘制描边
        super.onDraw(canvas)//再绘制主文字
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        borderText.setPadding(left, top, right, bottom)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText.layout(left, top, right, bottom)
        borderText.layoutDirection = layoutDirection
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measuring borderText with the same specs is what creates its text layout, since no
        // parent ever measures it.
        borderText.remeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setMaxWidth(maxPixels: Int) {
        super.setMaxWidth(maxPixels)
        borderText.maxWidth = maxPixels
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        borderText.setTextSize(unit, size)
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        // The super constructor can call this before borderText is assigned; init copies gravity afterwards.
        @Suppress("SENSELESS_COMPARISON")
        if (borderText != null) borderText.gravity = gravity
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText.layoutParams = params
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        borderText.setLineSpacing(add, mult)
    }
    class BorderTextView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
    ) : AppCompatTextView(context, attributeSet, defStyle) {
        /**
         * Widened to public so the outer view can drive measurement of this unattached child.
         */
        public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            Logger.log("onMeasure： BorderTextView")
        }

        fun remeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            this.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
