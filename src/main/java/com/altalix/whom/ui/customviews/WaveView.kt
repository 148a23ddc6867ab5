/*
 * Draws two animated, filled sine waves across the view, and can also draw two bottle bitmaps
 * riding on one of them. While the view is attached, a main-thread handler runs WaveAnimator every
 * 30 ms. Each tick advances every wave's phase and invalidates the view, so draw rebuilds both
 * paths from the current phases in updateWavePaths and then paints them. The paints get their
 * gradients in onSizeChanged. showBottles scales the bitmaps from the current view width, so it
 * only gives sensible sizes once the view has been laid out.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.altalix.whom.R
import kotlin.math.sin

class WaveView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private val frontPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bottlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Maps each wave's parameters to the Path rebuilt for it on every frame; draw paints the first
     * path in iteration order as the back layer and the second as the front layer.
     */
    private val wavePathMap = HashMap<WaveInfo, Path>()
    private val pathMeasure = PathMeasure()
    private val posBuffer = floatArrayOf(0f, 0f)
    private val tanBuffer = floatArrayOf(0f, 0f)

    var largeBottle: Bitmap? = null
    var smallBottle: Bitmap? = null
    /**
     * Set while the paths are built: the vertical distance from the view bottom up to the first
     * and last wave samples. drawBottles subtracts both from the path length to get the length of
     * the wavy edge alone.
     */
    private var startOffset = 0f
    private var lastOffset = 0f
    var showBottles: Boolean = false
        set(value) {
            field = value
            // Turning bottles off drops both bitmaps, so drawBottles returns early and the wave
            // baseline loses its bottle lift.
            if (!value) {
                smallBottle = null
                largeBottle = null
                return
            }
            // Bottles are scaled relative to a 360-wide design, keeping their image aspect ratio
            val smallBottle = BitmapFactory.decodeResource(resources, R.drawable.bottle_small)
            if (smallBottle != null) {
                // Example: a 720 px wide view gives a small bottle 720/360*56 = 112 px wide and
                // 112/198*202 = 114 px tall; on the next line `width` is this local value, not the
                // view width.
                val width = (width / 360f * 56).toInt()
                val height = (width / 198f * 202).toInt()
                this.smallBottle = Bitmap.createScaledBitmap(
                    smallBottle,
                    width,
                    height,
                    true
                )
            }
            val largeBottle = BitmapFactory.decodeResource(resources, R.drawable.bottle_large)
            if (largeBottle != null) {
                // With the same 720 px view the large bottle is 236 px wide and 236/357*361 = 238
                // px tall.
                val width = (width / 360f * 118).toInt()
                val height = (width / 357f * 361).toInt()
                this.largeBottle = Bitmap.createScaledBitmap(
                    largeBottle,
                    width,
                    height,
                    true
                )
            }
        }

    init {
        frontPaint.style = Paint.Style.FILL_AND_STROKE
        backPaint.style = Paint.Style.FILL_AND_STROKE
        wavePathMap[WaveInfo(50f, 0.0009259259f, 10f, -0.06f)] = Path()
        wavePathMap[WaveInfo(30f, 0.0009259259f, 50f, -0.05f)] = Path()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        if (canvas == null) return
        // The paths are rebuilt before painting so that the shift advanced by WaveAnimator shows
        // in this frame.
        updateWavePaths()
        wavePathMap.values.forEachIndexed { index, path ->
            when (index) {
                0 -> {
                    canvas.drawPath(path, backPaint)
                    pathMeasure.setPath(path, false)
                    val target = (pathMeasure.length - height * 2) / 5 + height
                    pathMeasure.getPosTan(target, posBuffer, tanBuffer)
                }
                1 -> {
                    // Bottles are drawn before the front wave, so its semi-transparent fill covers
                    // their lower part.
                    drawBottles(canvas, path)
                    canvas.drawPath(path, frontPaint)
                }
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the animation loop; WaveAnimator re-posts itself on every run.
        handler.postDelayed(WaveAnimator(), 30)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears every pending callback on this handler, which ends the loop so no redraws stay
        // queued for a detached view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val backGradientColor = intArrayOf(
            Color.argb(204, 81, 184, 207), Color.argb(204, 43, 152, 145)
        )
        val frontGradientColor = intArrayOf(
            Color.argb(204, 81, 176, 207), Color.argb(204, 43, 107, 152)
        )
        val gradientLocation = floatArrayOf(0f, 1f)

        // Vertical gradient from the top edge to the new bottom edge, clamped beyond; both colors
        // carry alpha 204, so the two layers blend.
        backPaint.shader = LinearGradient(
            0f, 0f, 0f, h.toFloat(), backGradientColor, gradientLocation, Shader.TileMode.CLAMP
        )
        frontPaint.shader = LinearGradient(
            0f, 0f, 0f, h.toFloat(), frontGradientColor, gradientLocation, Shader.TileMode.CLAMP
        )
    }

    private fun drawBottles(canvas: Canvas, path: Path) {
        val smallBottle = smallBottle ?: return
        val largeBottle = largeBottle ?: return

        pathMeasure.setPath(path, false)
        // gap is one sixth of the wavy edge length. The two targets below place the small bottle
        // about one gap along the path and the large bottle about five gaps along, each pulled
        // back by the view's top and 30 px.
        val gap = (pathMeasure.length - startOffset - lastOffset) / 6
        val target1 = height + gap - top - 30f
        pathMeasure.getPosTan(target1, posBuffer, tanBuffer)
        // The bitmap is centred horizontally on the sampled point and lifted so that the point
        // sits two thirds of the way down the image.
        canvas.drawBitmap(
            smallBottle,
            posBuffer[0] - smallBottle.width / 2f,
            posBuffer[1] - smallBottle.height / 3f * 2,
            bottlePaint
        )

        val target2 = height + gap * 5 - top - 30f
        pathMeasure.getPosTan(target2, posBuffer, tanBuffer)
        canvas.drawBitmap(
            largeBottle,
            posBuffer[0] - largeBottle.width / 2f,
            posBuffer[1] - largeBottle.height / 3f * 2,
            bottlePaint
        )
    }

    private fun updateWavePaths() {
        wavePathMap.forEach { (wave, path) ->
            path.reset()
            // Each path starts at the bottom-left corner and ends at the bottom-right corner, so
            // filling it shades everything under the wave.
            path.moveTo(0f, height.toFloat())
            // When bottles are shown, the baseline drops by two thirds of the small bottle height,
            // leaving room for the bottle tops. y then swings between startY - amplitude and
            // startY + amplitude.
            val startY = wave.amplitude + (smallBottle?.height ?: 0) / 3f * 2
            val width = width
            // Sample the sine wave every 5 pixels across the view
            for (i in 1..width step 5) {
                val y = startY + wave.amplitude *
                        sin(2.0 * Math.PI * i * wave.frequency + wave.shift)
                // Samples fall at x = 1, 6, 11, … up to width; the last one can be up to 4 px
                // short of the edge, and the closing lineTo covers the rest.
                if (i == 1) {
                    startOffset = height - y.toFloat()
                }
                // Both offsets are overwritten by each wave, so after the loop they hold the
                // values of the last wave iterated.
                lastOffset = height - y.toFloat()
                path.lineTo(i.toFloat(), y.toFloat())
            }
            path.lineTo(this.width.toFloat(), height.toFloat())
        }
    }

    private inner class WaveAnimator : Runnable {
        override fun run() {
            // Phases move by each wave's speed, -0.06 and -0.05 radians per 30 ms tick.
            wavePathMap.keys.forEach(WaveInfo::advanceShift)
            invalidate()
            handler.postDelayed(this, 30)
        }
    }

    /**
     * shift is the sine phase in radians, and speed is added to it on every animator tick.
     */
    data class WaveInfo(
        var amplitude: Float,
        var frequency: Float,
        var shift: Float,
        var speed: Float
    ) {
        fun advanceShift() {
            shift += speed
        }
    }
}
