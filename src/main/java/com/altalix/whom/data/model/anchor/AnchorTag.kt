/*
 * Describes one tag read from JSON: category, description, name and a list of string values, each
 * defaulting to empty when absent.
 */
package com.altalix.whom.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnchorTag(
    @SerializedName("category")
    val category: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("value")
    val value: List<String> = emptyList()
): Serializable
