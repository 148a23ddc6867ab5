/*
 * Receives the current user's profile list from the IM SDK. It copies the constructor's avatar
 * URL, nickname and signature onto the first entry, then saves that entry with setSelfInfo. Fetch
 * errors and the save's result are ignored.
 */
package com.live.message

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class UpdateUserInfoCallback(
    private val userName: String,
    private val userAvatar: String,
    private val selfSignature: String
) : V2TIMValueCallback<List<V2TIMUserFullInfo>> {

    override fun onSuccess(userInfos: List<V2TIMUserFullInfo>?) {
        if (userInfos.isNullOrEmpty()) return
        // Only userName is checked, so an empty avatar or signature still overwrites the stored
        // value.
        if (userName.isNotEmpty()) {
            userInfos[0].faceUrl = userAvatar
            userInfos[0].nickname = userName
            userInfos[0].selfSignature = selfSignature
            V2TIMManager.getInstance().setSelfInfo(
                userInfos[0],
                object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }

                })
        }
    }

    override fun onError(code: Int, desc: String?) {
    }
}
