/*
 * Top-level forwarding functions: each takes an EventLogger and passes its other arguments
 * unchanged to the logger's call of the same name, returning whatever that call returns.
 */
package app.analytics.events

import com.altalix.whom.analysis.EventLogger

/**
 * The same reports as the extensions of EventReports.kt, for callers that pass the logger as the
 * first argument.
 */

fun reportShowAIBCall(logger: EventLogger, anchorId: String, isAutoAnswer: Boolean) = logger.reportShowAIBCall(anchorId, isAutoAnswer)

fun reportRenderFirstFrame(logger: EventLogger, startTime: Long) = logger.reportRenderFirstFrame(startTime)

fun reportShowFloatAIBCall(logger: EventLogger, anchorId: String) = logger.reportShowFloatAIBCall(anchorId)

fun reportShowFloatAIACall(logger: EventLogger, robotId: String) = logger.reportShowFloatAIACall(robotId)

fun reportReceiveAIA(logger: EventLogger, robotId: String) = logger.reportReceiveAIA(robotId)

fun reportFetchCallSuccess(logger: EventLogger, callType: Int) = logger.reportFetchCallSuccess(callType)

/**
 * All four state values go through in the same order, so the logger sees exactly what the caller
 * gave.
 */
fun reportMockHangup(logger: EventLogger, anchorId: String, userType: Int, onlineState: Int, autoStatus: Boolean) =
    logger.reportMockHangup(anchorId, userType, onlineState, autoStatus)

fun reportClickHangupAIA(logger: EventLogger, robotId: String) = logger.reportClickHangupAIA(robotId)

fun reportClickHangupAIB(logger: EventLogger, anchorId: String) = logger.reportClickHangupAIB(anchorId)

/**
 * streamId may be null, and the null goes on to the logger without any check here.
 */
fun reportPlayerState(logger: EventLogger, streamId: String?, code: Int) = logger.reportPlayerState(streamId, code)

fun reportPublisherState(logger: EventLogger, streamId: String?, code: Int) = logger.reportPublisherState(streamId, code)

/**
 * roomId, like the stream ids above, may be null and is forwarded as it is.
 */
fun reportRoomStateChanged(logger: EventLogger, roomId: String?, code: Int) = logger.reportRoomStateChanged(roomId, code)
