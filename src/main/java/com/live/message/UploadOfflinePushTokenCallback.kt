/*
 * A V2TIMCallback that discards both success and error results.
 */
package com.live.message

import com.tencent.imsdk.v2.V2TIMCallback

class UploadOfflinePushTokenCallback: V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
    }

    override fun onSuccess() {
    }
}
