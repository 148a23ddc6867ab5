/*
 * Callback interface with one text event hook and one numeric event hook.
 */
package app.live.message

/**
 * 事件回调接口
 */
interface LiveEventCallback {
    fun onTextEvent(payload: String?)
    fun onNumberEvent(value: Long)
}
