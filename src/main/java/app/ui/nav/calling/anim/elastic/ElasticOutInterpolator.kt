package app.ui.nav.calling.anim.elastic

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

// Elastic ease-out: a decaying sine wave that settles at 1, with factor as its period.
class ElasticOutInterpolator(var factor: Float) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // Input 0 gives 0 because the sine starts at -1. Input 1 gives about 1.001, since 2^-10
        // does not fully decay.
        return (2.toDouble()
            .pow((-10f * input).toDouble()) * sin(
            (input - factor / 4f) * 2.0 * Math.PI / factor
        ) + 1).toFloat()
    }
}
