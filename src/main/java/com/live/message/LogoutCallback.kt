/*
 * Adapts the SDK logout callback to two optional lambdas; a null lambda turns that outcome into a
 * no-op.
 */
package com.live.message

import com.tencent.imsdk.v2.V2TIMCallback

class LogoutCallback(
    private val successCallback: (() -> Unit)?,
    val errorCallback: ((Int, String) -> Unit)?
) : V2TIMCallback {
    override fun onSuccess() {
        successCallback?.invoke()
    }

    override fun onError(code: Int, desc: String) {
        errorCallback?.invoke(code, desc)
    }
}
