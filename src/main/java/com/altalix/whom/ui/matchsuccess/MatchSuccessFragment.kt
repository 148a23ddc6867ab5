/*
 * Shows a match result by hosting one child fragment chosen from the AnchorInfo navigation
 * argument. onCreate reads the argument, and onViewCreated then adds the child under a fixed tag,
 * at most once.
 */
package com.altalix.whom.ui.matchsuccess

import android.os.Bundle
import android.view.View
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentMatchSuccessBinding
import com.altalix.whom.ui.matchsuccess.call.MatchCallFragment
import com.altalix.whom.ui.matchsuccess.normal.MatchNormalFragment

class MatchSuccessFragment :
    BaseFragment<FragmentMatchSuccessBinding>(R.layout.fragment_match_success) {

    /**
     * Stays null when the fragment has no arguments bundle, and setupFragment then adds nothing.
     */
    private var mAnchorInfo: AnchorInfo? = null

    companion object {
        private const val ATTACH_FRAGMENT_TAG = "attach_fragment_tag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // fromBundle throws if the bundle lacks anchorInfo or holds null, so a bundle without
            // it fails here.
            val args = MatchSuccessFragmentArgs.fromBundle(arguments)
            mAnchorInfo = args.anchorInfo
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragment()
    }

    private fun setupFragment() {
        val anchorInfo = mAnchorInfo ?: return
        // The child manager restores its fragments after recreation, so this tag check stops a
        // second child being stacked on the first.
        if (childFragmentManager.findFragmentByTag(ATTACH_FRAGMENT_TAG) != null) {
            return
        }
        // A state of 1 selects the call layout, and any other value, such as 0 or 2, selects the
        // normal one.
        val attachFragment =
            if (anchorInfo.state == 1) MatchCallFragment.newInstance(anchorInfo)
            else MatchNormalFragment.newInstance(anchorInfo)
        childFragmentManager.beginTransaction()
            .add(dataBinding.flContainer.id, attachFragment, ATTACH_FRAGMENT_TAG)
            .commit()
    }
}
