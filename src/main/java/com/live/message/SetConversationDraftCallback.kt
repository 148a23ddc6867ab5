/*
 * Adapts V2TIMCallback to optional Kotlin lambdas. When a lambda is null, that outcome is dropped
 * silently.
 */
package com.live.message

import com.tencent.imsdk.v2.V2TIMCallback

class SetConversationDraftCallback(
    private val onSuccess: (() -> Unit)? = null,
    private val onError:((code: Int, desc: String) -> Unit)? = null) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        onError?.invoke(code, desc)
    }

    override fun onSuccess() {
        onSuccess?.invoke()
    }
}
