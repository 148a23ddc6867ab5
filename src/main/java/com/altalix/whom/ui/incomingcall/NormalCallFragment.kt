/*
 * Handles an incoming invite with callType 0, so the coin check applies. It reads the caller, the
 * invite and the auto-answer flag from navigation args and drives GlobalCallViewModel. Answering
 * passes the invite to answerCall. The view model's start-call result navigates to the calling
 * screen, while its error message shows a toast and leaves.
 */
package com.altalix.whom.ui.incomingcall

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.feature.calling.nav.AnchorCallingDirectionsV2
import app.live.gift.ToastUtils2
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.LiveManager
import com.altalix.whom.ui.GlobalCallViewModel
import com.altalix.whom.util.extensions.appViewModels

class NormalCallFragment : AbsCallFragment() {
    private val navArgs by navArgs<NormalCallFragmentArgs>()

    override val callType = 0

    override val currentDestinationId = R.id.normal_call_fragment

    override val isAutoAnswer: Boolean
        get() = navArgs.isAutoAnswer

    override val anchorInfo: AnchorInfo
        get() = navArgs.anchorInfo
    private val inviteData by lazy { navArgs.callInviteData }

     private val viewModel: GlobalCallViewModel by appViewModels()

    override fun timeout() {
        // On timeout, clears the invites held by LiveManager and pops this screen.
        LiveManager.clearInvites()
        navigateUp(currentDestinationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initAction registers observers, which matters because LiveData delivers its
        // current value to a newly added observer.
        viewModel.clearData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAction()
    }

    private fun initAction() {
        viewModel.startCallLiveData.observe(viewLifecycleOwner) {
            // Null values are ignored, so a null value triggers neither navigation nor a toast.
            it ?: return@observe
            // The calling screen receives the same invite, call type and caller that this screen
            // was opened with.
            safeNavigation(
                currentDestinationId,
                AnchorCallingDirectionsV2.factory(
                    inviteData,
                    callType,
                    anchorInfo
                )
            )
        }

        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            ToastUtils2.showToast(it)
            navigateUp(currentDestinationId)
        }
    }

    override fun answer() {
        viewModel.answerCall(navArgs.callInviteData)
    }

    override fun hangup() {
        viewModel.refuseCall()
        navigateUp(currentDestinationId)
    }

}
