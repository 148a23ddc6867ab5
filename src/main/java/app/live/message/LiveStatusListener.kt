/*
 * Listener for live room mute state, count changes and closing.
 */
package app.live.message

/**
 * 直播间状态监听接口
 */
interface LiveStatusListener {
    fun onMuteChanged(isMuted: Boolean)
    fun onCountChanged(count: Int)
    fun onClose()
}
