/*
 * Holds a match result parsed from JSON: user and room ids, anchor details, and integer like and
 * VIP flags exposed as Booleans, with setters kept private.
 */
package com.altalix.whom.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MatchAnchorInfo : Serializable {
    @SerializedName("uid")
    var uid: String? = null
        private set

    @SerializedName("roomid")
    var liveId: String? = null
        private set

    @SerializedName("anchor")
    var anchorInfo: AnchorInfo? = null
        private set

    @SerializedName("is_like")
    var likeUserStatus: Int = 0
        private set
    /**
     * True only when is_like is exactly 1, so 0, 2 or any other value reads as false.
     */
    val isLikeUser: Boolean get() = likeUserStatus == 1

    @SerializedName("is_vip")
    var vipStatus: Int = 0
        private set
    val isVip: Boolean get() = vipStatus == 1

}
