/*
 * Gson wrapper for the recommendation list; items stays null when the JSON lacks that key.
 */
package com.altalix.whom.data.model.api

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class RecommendResponse : Serializable {
    @SerializedName("items")
    var items: List<RecommendAnchor>? = null
        private set
}
