/*
 * Draws a gradient outline, either a ring or a rounded rectangle. It fills the outer shape with a
 * horizontal three-colour gradient and then paints the inner shape with an XOR paint, which
 * removes the middle and leaves a border strokeWidth thick. onSizeChanged builds the shader and
 * both rectangles from the new size, and draw only reads them. A strokeWidth change therefore
 * reaches innerRect only at the next size change, while the ring radius reads it on every draw.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.altalix.whom.R

class GradientView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : View(context, attributeSet, defStyle) {
    init {
        // The software layer gives the view its own bitmap, so the XOR paint combines with what
        // this view just drew.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(resources, R.color.fk_light, null)
    }

    private val outerRect = RectF()
    private val innerRect = RectF()
    var circle: Boolean = false
    var cornerRadius: Float = 20f
    var strokeWidth: Float = 5f

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas ?: return
        if (circle) {
            // The radius comes from width alone, so in a non-square view the ring is sized by its
            // width.
            canvas.drawCircle(width / 2f, height / 2f, width / 2f, gradientPaint)
            canvas.drawCircle(width / 2f, height / 2f, width / 2f - strokeWidth, xorPaint)
        } else {
            // The fk_light border paint goes down first, under the gradient fill of the same
            // shape.
            canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, borderPaint)
            canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, gradientPaint)
            canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, xorPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from x=0 to x=w and holds the end colours beyond that span (CLAMP).
        gradientPaint.shader = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            0f,
            intArrayOf(Color.argb(255, 5, 239, 255), Color.argb(255, 67, 27, 255), Color.argb(255, 246, 124, 166)),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        outerRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Example: size 200x100 with strokeWidth 5 gives innerRect 5,5,195,95.
        innerRect.set(
            strokeWidth, strokeWidth, w.toFloat() - strokeWidth, h.toFloat() - strokeWidth
        )
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientView)
        circle = typedArray.getBoolean(R.styleable.GradientView_circle, false)
        // When attributes are present, unset dimensions default to 0. A view inflated from XML
        // without cornerRadius or strokeWidth gets 0, not the field defaults of 20 and 5.
        cornerRadius = typedArray.getDimension(R.styleable.GradientView_cornerRadius, 0f)
        strokeWidth = typedArray.getDimension(R.styleable.GradientView_strokeWidth, 0f)
        typedArray.recycle()
    }

    /**
     * This runs after the property initialisers above, so attribute values overwrite the defaults.
     */
    init {
        readAttributes(attributeSet)
    }
}
