/*
 * Forwards answer and hangup of a robot call to a call repository that is obtained once at
 * construction. Each call launches a coroutine in GlobalScope and returns at once, so the
 * repository work is not tied to this view model's lifetime.
 */
package com.altalix.whom.ui.incomingcall

import androidx.lifecycle.ViewModel
import app.live.core.di.AppRepositories
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.repository.CallRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AIACallViewModel : ViewModel() {

    private val callRepository: CallRepository = AppRepositories.getCallRepository()

    fun answerRobot(videoVirtualEntity: VirtualVideoEntity) {
        GlobalScope.launch {
            callRepository.answerRobot(videoVirtualEntity)
        }
    }

    fun hangupRobot(videoVirtualEntity: VirtualVideoEntity) {
        GlobalScope.launch {
            callRepository.hangupRobot(videoVirtualEntity)
        }
    }
}
