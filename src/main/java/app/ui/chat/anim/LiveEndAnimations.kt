/*
 * Shows and hides the live-end view. hide makes it invisible while keeping its layout space, and
 * show makes it visible, then slides it up from its own height to its resting place over 300 ms.
 */
package app.ui.chat.anim

import android.view.View
import com.altalix.whom.ui.customviews.LiveEndView

class LiveEndAnimations {
    fun hide(liveEndView: LiveEndView) {
        liveEndView.visibility = View.INVISIBLE
    }

    fun show(liveEndView: LiveEndView) {
        liveEndView.visibility = View.VISIBLE
        // Posting defers the slide until the view has been laid out, so height holds its measured
        // value.
        liveEndView.post { slideUp(liveEndView) }
    }

    private fun slideUp(liveEndView: LiveEndView) {
        liveEndView.translationY = liveEndView.height.toFloat()
        liveEndView.animate().translationY(0f).setDuration(300L).start()
    }
}
