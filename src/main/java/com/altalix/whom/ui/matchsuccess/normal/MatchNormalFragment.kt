/*
 * Shows a match result for one anchor passed in the arguments and offers three actions: call, open
 * the anchor's detail screen, or go back to keep matching. onCreate reads the anchor and asks the
 * view model to reload it by userId. The view is filled from the argument. A later reload only
 * replaces the stored anchor that the buttons use.
 */
package com.altalix.whom.ui.matchsuccess.normal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.live.gift.ResourceUtils
import app.nav.anchor.AnchorNavDirections
import app.ui.loadUrl
import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentMatchNormalBinding

class MatchNormalFragment : BaseFragment<FragmentMatchNormalBinding>(R.layout.fragment_match_normal) {
    private val viewModel: MatchNormalViewModel by viewModels()
    private var mAnchorInfo: AnchorInfo? = null

    companion object {
        private const val PARAM_ANCHOR_INFO= "param_anchor_info"
        fun newInstance(anchorInfo: AnchorInfo) = MatchNormalFragment().apply {
            // The anchor is stored under PARAM_ANCHOR_INFO, and onCreate reads it back from the
            // same key with getSerializable.
            arguments = bundleOf(PARAM_ANCHOR_INFO to anchorInfo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument leaves mAnchorInfo null. Then no fetch starts, and
        // the view shows an empty name and the placeholder cover.
        mAnchorInfo = arguments?.getSerializable(PARAM_ANCHOR_INFO) as? AnchorInfo
        mAnchorInfo?.userId?.let {
            viewModel.fetchAnchorInfo(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        initView()
        initAction()
    }

    private fun initAction() {
        viewModel.anchorLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            // A null emission still hides loading but keeps the previous anchor. A non-null one
            // replaces the anchor that the click handlers read, but the text and cover set in
            // initView are not set again.
            it ?: return@observe
            mAnchorInfo = it
        }
    }

    private fun initView() {
        // A missing user name becomes an empty string through orEmpty before it is put into the
        // tips string.
        dataBinding.tvMatchTips.text = ResourceUtils.getStringWithValue(R.string.match_normal_tips, mAnchorInfo?.userName.orEmpty())
        dataBinding.ivCover.loadUrl(mAnchorInfo?.coverUrl, placeHolder = R.drawable.bg_default_cover)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            dataBinding.btnCall.id -> {
                callAnchor()
            }
            dataBinding.btnSendMessage.id -> {
                mAnchorInfo?.userId?.let {
                    safeNavigation(R.id.matchNormalFragment, AnchorNavDirections.actionToAnchorDetail(it))
                }
            }
            dataBinding.btnContinueMatching.id -> {
                navigateUp(R.id.matchNormalFragment)
            }
        }
    }

    /**
     * Shows a toast only when no anchor is held at all.
     */
    private fun callAnchor() {
        if (mAnchorInfo == null) {
            showFragmentToast(R.string.anchor_no_prepare)
            return
        }

        mAnchorInfo?.run {
            // Navigation to the call action needs a non-empty userId and state equal to 1. Any
            // other state ends here silently, with no toast.
            if (!userId.isNullOrEmpty() && state == 1) {
                safeNavigation(R.id.matchNormalFragment, AnchorNavDirections.actions(mAnchorInfo!!))
            }
        }
    }

}
