/*
 * Wraps the call network requests, and the local robot-video state, behind one repository for
 * starting, ending and cancelling calls, fetching an automatic-call anchor, and answering or
 * hanging up robot calls. The robot methods write to the virtual video table before calling the
 * API. Failures are handled differently per method: some become an error response or null, while
 * others propagate to the caller.
 */
package com.altalix.whom.repository

import api.CallApi
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.call.CallChannelInfo
import com.altalix.whom.data.model.call.CallEndBean
import com.altalix.whom.database.AppDatabase
import com.live.message.IMKit
import logging.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CallRepository(
    val api: CallApi,
    val db: AppDatabase
) {
    suspend fun createCall(
        type: Int,
        targetUserId: Int
    ): ApiResponse<CallChannelInfo>{
        // Exceptions become an error response, so callers inspect the result instead of catching.
        return try {
            api.startCall(type,targetUserId)
        }catch (e:Exception){
            ApiResponse.createError(e)
        }
    }


     fun endCallFlow(
        channelId: String,
        endCallType: Int
    ):Flow<CallEndBean?> = flow {
        // The data is emitted without checking isSuccess, and exceptions reach the collector,
        // unlike in endCall.
        val response = api.endCall(channelId, endCallType)
        emit(response.data)
    }.flowOn(Dispatchers.IO) // 切换在IO中执行

    suspend fun endCall(
        channelType: String,
        reason: Int
    ): CallEndBean? {
        return try {
            val response = api.endCall(channelType, reason)
            if (response.isSuccess){
                response.data
            }else{
                 null
            }
        } catch (e:Exception){
            Logger.logException(e)
            null
        }
    }

    /**
     * There is no try here, so network exceptions propagate to the caller.
     */
    suspend fun cancelCall(id: String) {
        val response = api.cancelCall(id)
        Logger.log("response$response")
    }

    suspend fun aibCallAnchor(): AnchorInfo? {
        try {
            val response = api.getAutoCall()
            val data = response.data
            if (response.isSuccess){
                // The anchor is returned only on success with a non-blank userId, after its state
                // is pushed to IMKit.
                if (data?.userId?.isNotBlank() == true){
                    IMKit.updateUserState(data.userId, data.state)
                    return data
                }
            }
        }catch (e: Exception){
            Logger.logError(e)
        }
        return null
    }

    suspend fun answerRobot(item: VirtualVideoEntity) {
        // The video is marked done locally before the request, so it stays done if the request
        // throws.
        db.virtualVideoDao().setStateDone(item.videoUrl)
        val acceptRobotCallResp = api.acceptRobotCall(item.userId)
        Logger.log("response$acceptRobotCallResp")
    }

    suspend fun hangupRobot(item: VirtualVideoEntity) {
        // The video goes back to ready locally before the server is told about the hangup.
        db.virtualVideoDao().setStateReady(item.videoUrl)
        val acceptRobotCallResp = api.hangupRobotCall(item.userId)
        Logger.log("response$acceptRobotCallResp")
    }

}
