/*
 * Callback for a single friend operation; its success and error handlers both ignore the result.
 */
package com.live.message

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class IMKitAddFriend1 : V2TIMValueCallback<V2TIMFriendOperationResult> {
    override fun onSuccess(result: V2TIMFriendOperationResult?) {

    }

    override fun onError(code: Int, desc: String) {

    }
}
