/*
 * Decelerating time curve for animators.
 */
package app.trumpet

import android.animation.TimeInterpolator

/** Fast start, slow end: 1 - (1 - t)^3. */
class EaseOutCubicInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        val t = 1f - input
        // For input 0.5: t is 0.5, so the result is 1 - 0.125 = 0.875.
        return 1f - t * t * t
    }
}
