/*
 * Gson-mapped ad settings; every field is nullable and starts as null, so absent keys stay null
 * rather than zero.
 */
package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdConfig(@SerializedName("isactivite") var isactivite:Int? =null,
                    @SerializedName("ismute") val ismute:Int? = null,
                    @SerializedName("chances") val chances:Int? = null,
                    @SerializedName("rewardperad") val rewardperad:Int? = null,) : Serializable
