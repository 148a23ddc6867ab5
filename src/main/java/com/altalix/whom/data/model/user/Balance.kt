/*
 * Holds free usage balances and the last on-cam time, filled by Gson from JSON; each value stays 0
 * when its key is absent.
 */
package com.altalix.whom.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class Balance: Serializable {

    @SerializedName("free_show_balance")
    var freeShowBalance = 0

    @SerializedName("last_oncam_time")
    var lastOncamTime = 0


    @SerializedName("free_oncam_balance")
    var freeOncamBalance = 0


    /**
     * Reads the free_introduction_balance key despite its name.
     */
    @SerializedName("free_introduction_balance")
    var bottleBalance = 0
}
