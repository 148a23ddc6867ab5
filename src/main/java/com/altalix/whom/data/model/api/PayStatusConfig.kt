/*
 * Payment feature switches read from JSON by Gson; setters are private, so outside code only reads
 * them, and absent keys keep false or zero.
 */
package com.altalix.whom.data.model.api

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class PayStatusConfig: Serializable {
    @SerializedName("third_party_payment_status")
    var thirdPartyPayment: Boolean = false
        private set

    @SerializedName("first_charge_status")
    var firstChargeStatus: Boolean = false
        private set

    @SerializedName("first_charge_max_show_time")
    var firstChargeMaxShowTime: Int = 0
        private set
}
