/*
 * Banner entry filled by Gson from the named JSON keys; the svga key fills svgaUrl, and each field
 * defaults to an empty string.
 */
package com.altalix.whom.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DiscoverBannerModel(

    @SerializedName("title") val title: String = "",

    @SerializedName("description") val description: String = "",

    @SerializedName("thumbnail") val thumbnail: String = "",

    @SerializedName("svga") val svgaUrl: String = "",

    @SerializedName("url") val url: String = "",

): Serializable
