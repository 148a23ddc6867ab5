/*
 * Describes one received gift from JSON: its icon and its total count, with the count kept as a
 * string.
 */
package com.altalix.whom.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReceivedGift : Serializable {
    @SerializedName("icon")
    var icon: String? = null
        private set
    @SerializedName("total_count")
    var totalCount: String? = null
        private set
}
