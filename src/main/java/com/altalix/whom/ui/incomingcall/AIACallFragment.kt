/*
 * Incoming-call screen for a robot call built from a fake video passed as a navigation argument.
 * Answering logs events, tells the view model, and starts playing the video's URL. After a random
 * delay it navigates to the robot calling screen. Hanging up and timing out share endCalling,
 * which sends a rejected-call message, notifies the view model and leaves this destination.
 */
package com.altalix.whom.ui.incomingcall

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.events.reportClickAnswerAIA
import app.analytics.events.reportClickHangupAIA
import app.analytics.events.reportMockAnswer
import app.analytics.events.reportMockHangup
import app.analytics.events.reportShowAIACall
import app.feature.calling.nav.RobotCallingDirections
import app.live.gift.PlayerManager
import app.base.util.AppContext
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.live.message.IMKit
import com.live.message.holder.MessageStatus
import kotlin.random.Random

class AIACallFragment : AbsCallFragment() {
    private val viewModel by viewModels<AIACallViewModel>()

    private val navArgs by navArgs<AIACallFragmentArgs>()
    /**
     * Read once on first access. anchorInfo asserts that the fake video's anchor info is non-null,
     * so a missing one throws.
     */
    private val fakeVideo by lazy { navArgs.fakeVideo }

    override val isAutoAnswer: Boolean
        get() = navArgs.isAutoAnswer

    override val anchorInfo: AnchorInfo
        get() = fakeVideo.anchorInfo!!

    override val callType: Int
        get() = 4

    override val currentDestinationId: Int
        get() = R.id.AIACallFragment

    override fun answer() {
        val logger = EventLogger
        logger.reportClickAnswerAIA(fakeVideo.userId, isAutoAnswer)
        logger.reportMockAnswer(anchorInfo.userId, anchorInfo.role, anchorInfo.state)

        viewModel.answerRobot(fakeVideo)
        PlayerManager.play(AppContext.getApp(), fakeVideo.videoUrl)
        // The upper bound is exclusive, so the delay before navigating ranges from 500 to 999 ms.
        val randomDelay = Random.nextLong(500, 1000)
        dataBinding.root.postDelayed({
            safeNavigation(R.id.AIACallFragment, RobotCallingDirections.robotCalling(fakeVideo), false)
        }, randomDelay)
    }

    override fun hangup() {
        endCalling()

        val logger = EventLogger
        logger.reportClickHangupAIA(fakeVideo.userId)
        logger.reportMockHangup(anchorInfo.userId, anchorInfo.role, anchorInfo.state, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.reportShowAIACall(fakeVideo.userId, isAutoAnswer)
    }

    /**
     * A timeout reports the mock hangup with true. A user hangup passes false and also logs a
     * click event.
     */
    override fun timeout() {
        endCalling()
        EventLogger.reportMockHangup(anchorInfo.userId, anchorInfo.role, anchorInfo.state, true)
    }

    private fun endCalling() {
        IMKit.sendVideoCallMessage(anchorInfo.userId, MessageStatus.CallWithRejected, "", true)

        viewModel.hangupRobot(fakeVideo)
        navigateUp(currentDestinationId)
    }
}
