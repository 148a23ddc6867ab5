package com.live.message

import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * SDK callback for a pin change that passes the outcome to optional caller lambdas.
 */
class IMKitChangeConvPinned2(
    private val onSuccess: (() -> Unit)?,
    private val convID: String,
    private val onError: ((code: Int, desc: String?) -> Unit)?,
) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        onError?.invoke(code, desc)
    }

    override fun onSuccess() {
        // The delete runs on IO in the background, so onSuccess is called before it finishes.
        GlobalScope.launch(Dispatchers.IO) {
            deleteOfflinePinned(convID)
        }
        onSuccess?.invoke()
    }
}
