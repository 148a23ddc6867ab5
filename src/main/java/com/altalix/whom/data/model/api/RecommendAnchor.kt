/*
 * One recommended entry pairing an anchor profile with a uid, filled by Gson; either may be null.
 */
package com.altalix.whom.data.model.api

import com.altalix.whom.data.model.anchor.AnchorInfo
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class RecommendAnchor: Serializable {
    @SerializedName("anchor")
    var anchor: AnchorInfo? = null
        private set

    @SerializedName("uid")
    var uid: String? = null
        private set
}
