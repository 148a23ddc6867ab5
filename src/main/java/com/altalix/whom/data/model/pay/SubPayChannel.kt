package com.altalix.whom.data.model.pay

import java.io.Serializable

import com.google.gson.annotations.SerializedName as u2dd1

class SubPayChannel : Serializable {
    @u2dd1("channel")
    var channelType: String? = null

    @u2dd1("value")
    var value: String? = null

    @u2dd1("title")
    var channelName: String? = null

    @u2dd1("thumbnail")
    var icon: String? = null

    @u2dd1("pts")
    var products: Map<String, Any?>? = null

    /**
     * price and reward default to 0 when the caller omits them.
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
        // Arguments are positional: the channelType parameter and this object's channelType travel
        // separately, so their order must match PaymentChannel's constructor.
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
