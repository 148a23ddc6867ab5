package app.svga.callback

import com.opensource.svgaplayer.SVGACallback

/** An SVGA player callback whose implementers need not hear the repeats. */
interface SvgaAnimationCallback : SVGACallback {
    override fun onRepeat() {}
}
