/*
 * Holds a match entry parsed from JSON; here is_like is read straight into a Boolean, while is_vip
 * stays a raw integer.
 */
package com.altalix.whom.data.model.anchor

import com.google.gson.annotations.SerializedName

class MatchAnchorItem {
    @SerializedName("uid")
    private var uid: String? = null

    @SerializedName("anchor")
    private var anchorInfo: AnchorInfo? = null

    @SerializedName("is_like")
    private var isLikeUser: Boolean = false

    @SerializedName("is_vip")
    private var isVip: Int = 0

    @SerializedName("roomid")
    private var liveId: String? = null

}
