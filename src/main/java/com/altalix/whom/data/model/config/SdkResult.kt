package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * timSig is the user sig that the IM SDK logs in with.
 */
data class SdkResult(@SerializedName("tim_sig") val timSig: String? = null)
