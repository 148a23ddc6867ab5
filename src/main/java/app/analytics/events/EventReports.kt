/*
 * Extension functions on EventLogger turn app happenings (live rooms, purchases, login, calls,
 * stream and player state, first-frame rendering) into analytics events. Each one builds a
 * parameter map and passes it either to logEvent under a camelCase event name or to
 * reportUserEvent under a snake_case name. Two functions measure elapsed time against
 * System.currentTimeMillis and send a bucket label rather than the raw number. Booleans sent
 * through reportUserEvent are turned into text with boolToYesNo, while the logEvent calls pass
 * Booleans unchanged. The functions keep no state of their own.
 */
package app.analytics.events

import app.ui.boolToYesNo
import com.altalix.whom.analysis.EventLogger

/**
 * 埋点方法扩展函数 - 其他
 */

// 无权限观看直播
fun EventLogger.reportNotAllowWatchLive() {
    // The map stays empty, so this event carries only its name.
    val dic = HashMap<String, Any>()
    logEvent("onNotAllowWatchLive", dic)
}

// 点击付费直播
fun EventLogger.reportClickPurchaseInLive(reason: String) {
    logEvent("onClickPurchaseInLive", hashMapOf("reason" to reason))
}

// 点击付费直播（是否需要VIP）
fun EventLogger.reportNeedVipPurchase(isNeedVip: Boolean) {
    // Uses the same event name as reportClickPurchaseInLive but sends "isNeedVip" instead of
    // "reason", so both kinds of record arrive under one name with different keys.
    logEvent("onClickPurchaseInLive", hashMapOf("isNeedVip" to isNeedVip))
}

// 获取用户瓶子数量
fun EventLogger.reportFetchBottleCount(count: Int) {
    logEvent("onFetchBottleCount", hashMapOf("count" to count))
}

// 用户购买金币
fun EventLogger.reportPurchaseCoin(fromPage: String, currentPage: String, channel: String, pay_result: Boolean, userId: String, user_type: Int, online_state: Int) {
    // The channel check ignores case, so "GooglePlay" and "googleplay" both give the yes value,
    // and any other channel gives the no value.
    reportUserEvent("purchase_coin", mapOf(
            "from_page" to fromPage,
            "cur_page" to currentPage,
            "google_pay" to (channel.equals("googleplay", true).boolToYesNo()),
            "pay_result" to (pay_result.boolToYesNo()),
            "user_id" to userId,
            "user_type" to user_type,
            "online_state" to online_state
    ))
}

// 用户购买VIP
fun EventLogger.reportPurchaseVip(fromPage: String, currentPage: String, channel: String, pay_result: Boolean, userId: String, user_type: Int, online_state: Int) {
    // Sends the same keys as reportPurchaseCoin, so the two events differ only in their event
    // name.
    reportUserEvent("purchase_vip", mapOf(
            "from_page" to fromPage,
            "cur_page" to currentPage,
            "google_pay" to (channel.equals("googleplay", true)).boolToYesNo(),
            "pay_result" to pay_result.boolToYesNo(),
            "user_id" to userId,
            "user_type" to user_type,
            "online_state" to online_state
    ))
}

// 用户进入直播间
fun EventLogger.reportEnterLive(anchorId: String) {
    logEvent("onEnterLive", hashMapOf("anchorId" to anchorId))
}

// 用户关闭直播间
fun EventLogger.reportCloseLive(anchorId: Long) {
    // The anchorId parameter is used here as a start time in epoch milliseconds, because it is
    // subtracted from the current time.
    val cur = System.currentTimeMillis()
    // Integer division gives whole seconds and drops the remainder. For example, a start 25,400 ms
    // ago gives 25.
    val duration = (cur - anchorId) / 1000
    // The ranges share their end points, and `when` takes the first branch that matches, so
    // exactly 10 gives "[0, 10]" and 11 gives "[10, 30]". A negative duration, from a start time
    // later than now, matches no range and falls to "[500, ~]".
    val durationRange = when (duration) {
        in 0L..10L -> {
            "[0, 10]"
        }
        in 10L..30L -> {
            "[10, 30]"
        }
        in 30L..60L -> {
            "[30, 60]"
        }
        in 60L..120L -> {
            "[60, 120]"
        }
        in 120L..180L -> {
            "[120, 180]"
        }
        in 180L..500L -> {
            "[180, 500]"
        }
        else -> {
            "[500, ~]"
        }
    }

    // Only the bucket label is sent, not the seconds value or the id.
    logEvent("onClickCloseLive", hashMapOf("durationRange" to durationRange))
}

// 登录成功
fun EventLogger.reportLoginSuccess(method: String) {
    logEvent("OnLoginSuccess", hashMapOf("method" to method))
}

// 登录失败
fun EventLogger.reportLoginFailed(method: String, reason: String) {
    logEvent("onLoginFailed", hashMapOf("method" to method, "reason" to reason))
}

// 点击登录
fun EventLogger.reportClickLogin(method: String) {
    logEvent("onClickLogin", hashMapOf("method" to method))
}

// 购买成功
fun EventLogger.reportPurchaseSuccess(orderId: String, channelName: String?, productId: String?, productType: String?, currency: String?, price: String) {
    // The nullable values are put into the map as they are, so null entries can reach
    // reportUserEvent.
    reportUserEvent("purchase_success", mapOf(
            "order_id" to orderId,
            "channel_name" to channelName,
            "product_id" to productId,
            "product_type" to productType,
            "currency" to currency,
            "price" to price
    ))
}

/**
 * 埋点方法扩展函数 - 其他
 */

// 接通通话
fun EventLogger.reportFetchCallSuccess(callType: Int) {
    // callType is sent as a String, not as an Int.
    logEvent("onFetchCallSuccess", hashMapOf("callType" to callType.toString()))
}

// 播放视频失败
fun EventLogger.reportPlayVideoFailed(robotId: String, videoUrl: String, reason: String) {
    // Unlike the functions above, this call passes a third argument of true to logEvent, and so do
    // the four state and download reports below.
    logEvent("onPlayVideoFailed", hashMapOf("robotId" to robotId, "videoUrl" to videoUrl, "reason" to reason), true)
}

// 播放器状态回调
fun EventLogger.reportPlayerState(streamId: String?, code: Int) {
    logEvent("onPlayerStateUpdate", hashMapOf("sreamId" to streamId, "code" to code), true)
}

// 推流器状态回调
fun EventLogger.reportPublisherState(streamId: String?, code: Int) {
    logEvent("onPublisherStateUpdate", hashMapOf("streamID" to streamId, "code" to code), true)
}

// 直播间状态回调
fun EventLogger.reportRoomStateChanged(roomId: String?, code: Int) {
    logEvent("onRoomStateChanged", hashMapOf("roomId" to roomId, "code" to code), true)
}

// 下载失败
fun EventLogger.reportDownloadFailed(url: String, reason: String) {
    logEvent("onDownloadFailed", hashMapOf("url" to url, "reason" to reason), true)
}

// 未展示AIA通话
fun EventLogger.reportNotShowAIACall(reason: String) {
    logEvent("onNotShowAIACall", hashMapOf("reason" to reason))
}

// 未展示AIB通话
fun EventLogger.reportNotShowAIBCall(reason: String) {
    logEvent("onNotShowAIBCall", hashMapOf("reason" to reason))
}

// 用户收到来电提醒
fun EventLogger.reportReceiveAIA(robotId: String) {
    logEvent("onReceiveAIA", hashMapOf("robotId" to robotId))
}

// 展示通话浮层
fun EventLogger.reportShowFloatAIACall(robotId: String) {
    logEvent("onShowFloatAIACall", hashMapOf("robotId" to robotId))
}

// 点击接听通话
fun EventLogger.reportClickAnswerAIA(robotId: String, isAutoAnswer: Boolean) {
    logEvent("onClickAnswerAIA", hashMapOf("robotId" to robotId, "isAutoAnswer" to isAutoAnswer))
}

// 展示通话页面
fun EventLogger.reportShowAIACall(robotId: String, isAutoAnswer: Boolean) {
    logEvent("onShowAIACall", hashMapOf("robotId" to robotId, "isAutoAnswer" to isAutoAnswer))
}

// 用户选择挂断
fun EventLogger.reportClickHangupAIA(robotId: String) {
    logEvent("onClickHangupAIA", hashMapOf("robotId" to robotId))
}

// 点击挂断AIB通话
fun EventLogger.reportClickHangupAIB(anchorId: String) {
    logEvent("onClickHangupAIB", hashMapOf("anchorId" to anchorId))
}

// AIB通话结束
fun EventLogger.reportAIBCallEnd(anchorId: String) {
    logEvent("onAIBCallEnd", hashMapOf("anchorId" to anchorId))
}

// 展示通话浮层
fun EventLogger.reportShowFloatAIBCall(anchorId: String) {
    logEvent("onShowFloatAIBCall", hashMapOf("anchorId" to anchorId))
}

// 点击接听AIB通话
fun EventLogger.reportClickAnswerAIB(anchorId: String, isAutoAnswer: Boolean) {
    logEvent("onClickAnswerAIB", hashMapOf("anchorId" to anchorId, "isAutoAnswer" to isAutoAnswer))
}

// 展示通话页面
fun EventLogger.reportShowAIBCall(anchorId: String, isAutoAnswer: Boolean) {
    logEvent("onShowAIBCall", hashMapOf("anchorId" to anchorId, "isAutoAnswer" to isAutoAnswer))
}

// 模拟接听
fun EventLogger.reportMockAnswer(anchorId: String, user_type: Int, online_state: Int) {
    // The anchor id is sent under the key "user_id", the same key the purchase events use for the
    // user's own id.
    reportUserEvent("mock_answer", mapOf(
            "user_id" to anchorId,
            "user_type" to user_type,
            "online_state" to online_state
    ))
}

// 模拟挂断
fun EventLogger.reportMockHangup(anchorId: String, user_type: Int, online_state: Int, auto_status: Boolean) {
    // auto_status is converted with boolToYesNo, in the same way as pay_result in the purchase
    // events.
    reportUserEvent("mock_hangup", mapOf(
            "user_id" to anchorId,
            "user_type" to user_type,
            "online_state" to online_state,
            "auto_status" to auto_status.boolToYesNo()
    ))
}

// 首帧渲染耗时
fun EventLogger.reportRenderFirstFrame(startTime: Long) {
    val cur = System.currentTimeMillis()
    // The duration stays in milliseconds, unlike reportCloseLive, which divides by 1000.
    val duration = (cur - startTime)
    // The first matching range wins, so 150 ms gives "[0, 150]" and 151 ms gives "[150, 300]".
    // Anything over 10000 ms, or any negative value from a future startTime, gives "[10s, ~]".
    val durationRange = when (duration) {
        in 0L..150L -> {
            "[0, 150]"
        }
        in 150L..300L -> {
            "[150, 300]"
        }
        in 300L..500L -> {
            "[300, 500]"
        }
        in 500L..1000L -> {
            "[500, 1000]"
        }
        in 1000L..2000L -> {
            "[1000, 2000]"
        }
        in 2000L..3000L -> {
            "[2000, 3000]"
        }
        in 3000L..5000L -> {
            "[3000, 5000]"
        }
        in 5000L..10000L -> {
            "[5000, 10000]"
        }
        else -> {
            "[10s, ~]"
        }
    }
    // The key "duration" holds the bucket label string, not a number of milliseconds.
    logEvent("onRenderFirstFrame", hashMapOf("duration" to durationRange))
}
