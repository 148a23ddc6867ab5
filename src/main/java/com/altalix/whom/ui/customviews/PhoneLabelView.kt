/*
 * Draws a speech-bubble label: a rounded rectangle with a downward pointer at the bottom center,
 * and the text shifted up into the rectangle. The view starts hidden and 50 px low. startAnimation
 * fades and slides it into place, then a looping bob runs until stopAnimation or detachment. Null
 * or blank text is replaced by a default label.
 */
package com.altalix.whom.ui.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.altalix.whom.R
import app.live.gift.ResourceUtils

class PhoneLabelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(resources, R.color.onColorSurface, null)
        style = Paint.Style.FILL
    }

    private val path = Path()
    private val roundRect = RectF()
    private val radius = ResourceUtils.dpToPx(28f).toFloat()
    private val triangleWidth = ResourceUtils.dpToPx(16f).toFloat()
    private val triangleHeight = ResourceUtils.dpToPx(8f).toFloat()
    private var animator: Animator? = null

    init {
        alpha = 0f
        translationY = 50f // Start below the position
    }

    /**
     * stopAnimation cancels only the looping animator, so calling it during the fade-in does not
     * stop this end action from starting the loop.
     */
    fun startAnimation(startDelayDuration: Long) {
        animate().alpha(1f)
            .translationY(0f)
            .setStartDelay(startDelayDuration)
            .withEndAction {
                startJitterAnimation()
            }
    }

    // The jitter animation
    private fun startJitterAnimation() {
        animator?.cancel() // Cancel any existing animation
        // Moves translationY from 0 to 15 px and back, 500 ms per leg, until cancelled.
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, 15f).apply {
            duration = 500
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    // Stop animation
    fun stopAnimation() {
        animator?.cancel()
    }

    override fun draw(canvas: Canvas?) {
        if (canvas == null) return
        // The pointer and rectangle share one paint and are drawn before super.draw, so the text
        // lands on top. The text is then drawn half the pointer height higher, which centers it in
        // the rectangle rather than in the whole view.
        canvas.drawPath(path, paint)
        canvas.drawRoundRect(roundRect, radius, radius, paint)
        canvas.save()
        canvas.translate(0f, -triangleHeight / 2)
        super.draw(canvas)
        canvas.restore()
    }

    // Cleanup when detached from window
    override fun onDetachedFromWindow() {
        stopAnimation()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Recalculate the path whenever the view size changes
        path.reset()

        // If w is 200 and triangleWidth is 48 px, the base runs from x 76 to 124 at h -
        // triangleHeight - 2. That puts the base 2 px above the rectangle's bottom so the shapes
        // overlap, and the tip points down to the bottom center.
        path.moveTo(w / 2f, h - 2f)
        path.lineTo((w - triangleWidth) / 2f, h - triangleHeight - 2f)
        path.lineTo(w - (w - triangleWidth) / 2f, h - triangleHeight - 2f)
        path.lineTo(w / 2f, h.toFloat())
        path.close()

        roundRect.set(0f, 0f, w.toFloat(), h - triangleHeight)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text == null || text.isBlank()) {
            val defaultLabel = this.resources.getString(R.string.home_no_number)
            super.setText(defaultLabel, type)
        } else {
            super.setText(text, type)
        }
    }
}
