/*
 * Holds the reply to a like action: a state code, a like count, and match and wait-mode flags.
 */
package com.altalix.whom.data.model.anchor

import com.google.gson.annotations.SerializedName

class UserClickLikeResponse {

    @SerializedName("state")
    var state = 0

    @SerializedName("likes")
    var likes = 0

    /**
     * With no SerializedName, Gson reads this from a JSON key named isMatch.
     */
    var isMatch = false

    @SerializedName("waitMode")
    var waitMode = false
}
