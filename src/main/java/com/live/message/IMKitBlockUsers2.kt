package com.live.message

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Callback for a batch friend operation; both handlers ignore the results and the error.
 */
class IMKitBlockUsers2 : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {

    }

    override fun onError(code: Int, desc: String?) {

    }
}
