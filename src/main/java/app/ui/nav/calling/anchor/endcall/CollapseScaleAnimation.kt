/*
 * Scales a view about its centre in two phases. initialize sets the duration, fill, pivot and
 * interpolator before any frame runs, and applyTransformation then pre-scales each frame's matrix.
 */
package app.ui.nav.calling.anchor.endcall

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

// Widens while flattening around the view's centre, then shrinks to nothing.
class CollapseScaleAnimation : Animation() {

    var pivotX: Int = 0
    var pivotY: Int = 0

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val matrix = t.matrix
        // At t=0 the scale is (1, 1.01). At t=0.8 it reaches (1.5, 0.01), and the second branch
        // also starts at 7.5×0.2=1.5, so the width is continuous and falls to 0 at t=1.
        if (interpolatedTime < 0.8) {
            matrix.preScale(
                1f + 0.625f * interpolatedTime,
                1f - interpolatedTime / 0.8f + 0.01f, pivotX.toFloat(), pivotY.toFloat()
            )
        } else {
            matrix.preScale(
                7.5f * (1 - interpolatedTime),
                0.01f, pivotX.toFloat(), pivotY.toFloat()
            )
        }
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        this.duration = 500
        // Keeps the collapsed final frame on screen after the 500 ms run.
        this.fillAfter = true
        // The pivot comes from the measured size here, overwriting any pivotX/pivotY set earlier.
        pivotX = width / 2
        pivotY = height / 2
        interpolator = AccelerateDecelerateInterpolator()
    }

}
