/*
 * Adapts the IM SDK's V2TIMCallback to optional Kotlin lambdas; a null lambda makes that outcome
 * do nothing.
 */
package com.live.message

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 自定义回调中转中间层
 */
class IMKitDeleteConversationCallback(private val onSuccess: (() -> Unit)?, private val onError: ((Int, String?) -> Unit)?) : V2TIMCallback {

    override fun onError(code: Int, desc: String?) {
        onError?.invoke(code, desc)
    }

    override fun onSuccess() {
        onSuccess?.invoke()
    }
}
