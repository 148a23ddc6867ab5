/*
 * Gson model of one payment channel: its type, icon, optional filter and bonus reward.
 * toPaymentChannel combines the channel with a product to build a PaymentChannel.
 */
package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayChannel : Serializable {
    @SerializedName("type")
    var channelType: String? = null
        private set

    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("filter")
    var filter: Filter? = null

    @SerializedName("reward")
    var reward: Int = 0

    /**
     * Price micros, currency and productId come from the product, and icon and reward come from
     * this channel. channelType fills both channelType and subChannel, while key and value stay
     * null.
     */
    fun toPaymentChannel(product: IabSkuEntity): PaymentChannel {
        return PaymentChannel(
            icon,
            product.priceMicros,
            product.currency,
            reward,
            product.productId,
            channelType,
            channelType,
            null,
            null
        )
    }
}
