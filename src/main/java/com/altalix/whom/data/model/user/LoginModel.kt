/*
 * Pairs a user id with its token, both read from JSON keys by Gson and serializable.
 */
package com.altalix.whom.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LoginModel(@SerializedName("uid") val uid: String,@SerializedName("token") val token: String): Serializable
