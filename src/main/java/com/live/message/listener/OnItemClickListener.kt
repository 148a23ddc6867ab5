/*
 * Click callbacks for items in a message list. onUserAvatarClick is the only abstract method, so
 * every implementer must supply it; the others default to doing nothing.
 */
package com.live.message.listener

import android.net.Uri

interface OnItemClickListener {
    fun onMyAvatarClick() {}
    fun onUserAvatarClick()
    fun onOfficialClick(uri: Uri) {}
    fun onVideoCallClick(userID: String) {}
    fun onPlayVideoClick(url: String) {}
    fun onDiscoverMsgClick(discoverID: String) {}
    fun onTranslateClick(sourceText: String, msgID: String) {}
}
