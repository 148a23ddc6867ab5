package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.altalix.whom.databinding.ViewLiveStateBinding

class LiveStateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding = ViewLiveStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment refreshes the views at once; the initial ACTIVE value is not applied until
     * the first set.
     */
    var currentState = State.ACTIVE
        set(value) {
            field = value
            updateCurrentState()
        }

    private fun showAnchorLeaveState(show: Boolean) {
        binding.lottieLiveLeave.isGone = show.not()
        binding.tvLeaveTips.isVisible = show
    }

    /**
     * Any state other than ACTIVE shows the leave animation and tip.
     */
    private fun updateCurrentState() = when (currentState) {
        State.ACTIVE -> showAnchorLeaveState(false)
        else -> showAnchorLeaveState(true)
    }


    enum class State {
        ACTIVE, LEAVE
    }


}
