/*
 * Shows the live-stream empty-state screen, whose content comes entirely from its layout binding;
 * its only logic is registering a back-press handler with the hosting activity once the view
 * exists.
 */
package com.altalix.whom.ui.livestream.empty

import android.os.Bundle
import android.view.View
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentLiveEmptyBinding

class LiveEmptyFragment : BaseFragment<FragmentLiveEmptyBinding>(R.layout.fragment_live_empty) {

    companion object {
        /**
         * Takes no arguments, so callers need no Bundle setup.
         */
        fun newInstance(): LiveEmptyFragment {
            return LiveEmptyFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are not intercepted on this screen
        mainActivity?.hackBack {
            false
        }
    }
}
