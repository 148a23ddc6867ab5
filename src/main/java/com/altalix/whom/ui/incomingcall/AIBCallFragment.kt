/*
 * Drives the incoming AIB call screen on top of AbsCallFragment, taking the anchor and the
 * auto-answer flag from navigation arguments. Creating the fragment increments a stored daily
 * count, clears the shared call view model and logs a show event. Answering asks the view model to
 * create a call of type 2. The view then moves to the calling screen when a room arrives, or shows
 * a toast and leaves on an error. Hangup and timeout both navigate back, and AibCallCounter counts
 * hangups until an answer resets it to 0.
 */
package com.altalix.whom.ui.incomingcall

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.shared.core.AibCallCounter
import app.analytics.events.reportClickAnswerAIB
import app.analytics.events.reportClickHangupAIB
import app.analytics.events.reportShowAIBCall
import app.live.prefs.PrefsStore
import app.feature.calling.nav.AnchorCallingDirections
import app.live.gift.ToastUtils2
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.preferences.aibLastDayCount
import com.altalix.whom.ui.GlobalCallViewModel
import com.altalix.whom.util.extensions.appViewModels

class AIBCallFragment : AbsCallFragment() {

    private val viewModel by appViewModels<GlobalCallViewModel>()

    private val navArgs by navArgs<AIBCallFragmentArgs>()

    override val currentDestinationId = R.id.AIBCallFragment

    override val callType = 2

    override val anchorInfo: AnchorInfo
        get() = navArgs.anchorInfo

    override val isAutoAnswer: Boolean
        get() = navArgs.isAutoAnswer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PrefsStore.aibLastDayCount += 1
        // clearData runs here, before initAction attaches the observers in onViewCreated.
        viewModel.clearData()
        EventLogger.reportShowAIBCall(anchorInfo.userId, isAutoAnswer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAction()
    }

    private fun initAction() {
        viewModel.startCallLiveData.observe(viewLifecycleOwner) { callRoomInfo ->
            callRoomInfo ?: return@observe
            safeNavigation(
                currentDestinationId,
                AnchorCallingDirections.factory(callRoomInfo, callType, anchorInfo)
            )
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) { msg ->
            msg ?: return@observe
            ToastUtils2.showToast(msg)
            navigateUp(currentDestinationId)
        }
    }

    override fun answer() {
        EventLogger.reportClickAnswerAIB(
            anchorInfo.userId,
            isAutoAnswer
        )
        viewModel.createCall(
            anchorInfo,
            callType
        )
        AibCallCounter.count = 0
    }

    override fun timeout() {
        // A timeout leaves the screen without changing AibCallCounter or logging a hangup.
        navigateUp(currentDestinationId)
    }

    override fun hangup() {
        AibCallCounter.count++
        EventLogger.reportClickHangupAIB(
            anchorInfo.userId
        )
        navigateUp(currentDestinationId)
    }
}
