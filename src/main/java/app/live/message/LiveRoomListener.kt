/*
 * Listener for room messages, joins, leaves, room status and member-list changes, plus each user's
 * online state.
 */
package app.live.message

interface LiveRoomListener {
    fun onRoomMessage(roomId: String, message: String)
    fun onRoomJoined(roomId: String)
    fun onRoomLeft(roomId: String)
    fun onUserStateChanged(userId: String, isOnline: Boolean)
    fun onRoomStatusChanged(roomId: String,isClose:Boolean)
    fun onMembersUpdated( roomId: String,isClose:Boolean,members: List<String>)
}
