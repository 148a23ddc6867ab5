package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

class PayChannel : Serializable {
    @u2dd1("type")
    var channelType: String? = null
        private set

    @u2dd1("icon")
    var icon: String? = null
        private set

    @u2dd1("filter")
    var filter: Filter? = null

    @u2dd1("reward")
    var reward: Int = 0

    /**
     * Price and currency come from product, channelType fills both channelType and subChannel, and
     * key and value stay null.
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
