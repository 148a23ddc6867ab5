/*
 * Gson reads one payment sub-channel into this class, and it can be passed between Android
 * components through Java serialization; toPaymentChannel then merges these server values with
 * caller-supplied pricing into a PaymentChannel.
 */
package com.altalix.whom.data.model.pay

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class SubPayChannel : Serializable {
    @SerializedName("channel")
    var channelType: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("title")
    var channelName: String? = null

    @SerializedName("thumbnail")
    var icon: String? = null

    /**
     * pts becomes an untyped map, so Gson returns JSON numbers in it as Double values.
     */
    @SerializedName("pts")
    var products: Map<String, Any?>? = null

    /**
     * Builds the PaymentChannel by position. From this object it takes only the icon and its own
     * channelType, which goes right after the channelType argument. The value passed is the
     * parameter, not the field, so argument order must match PaymentChannel's constructor.
     */
    fun toPaymentChannel(
        currency: String?,
        productId: String,
        channelType: String?,
        key: String?,
        value: String?,
        price: Long = 0,
        reward: Int = 0,
        googleCurrency: String? = null
    ): PaymentChannel {
        return PaymentChannel(
            this.icon,
            price,
            currency,
            reward,
            productId,
            channelType,
            this.channelType,
            key,
            value,
            googleCurrency
        )
    }
}
