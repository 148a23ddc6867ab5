/*
 * Gson-mapped AppsFlyer settings: two float values and a status flag, with defaults when keys are
 * missing.
 */
package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppsFlyer(
    @SerializedName("af_facebook_times") val facebookTimes: Float = 0.5f,
    @SerializedName("af_adjust_times") val  adjustTimes: Float = 1.0f,
    @SerializedName("af_status_off") val  afStatusOff: Int = 0,
) : Serializable
