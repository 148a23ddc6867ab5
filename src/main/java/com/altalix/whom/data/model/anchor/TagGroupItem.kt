/*
 * Same fields as AnchorTag, but value has no default, so every constructor call must supply it,
 * and it stays reassignable.
 */
package com.altalix.whom.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagGroupItem(
    @SerializedName("category")
    val category: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("value")
    var value: List<String>
): Serializable
