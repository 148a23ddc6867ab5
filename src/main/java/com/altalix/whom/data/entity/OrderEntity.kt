/*
 * Room row in order_table recording one purchase order. It is built by one of two factories: a
 * Google Play purchase paired with its SKU, or explicit web order values. Both factories stamp the
 * current time and the session user's original country code and user id. state is never set here,
 * so it stays 0.
 */
package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.live.gift.UserSession
import com.android.billingclient.api.Purchase
import com.altalix.whom.data.model.pay.IabSkuEntity

@Entity(tableName = "order_table")
class OrderEntity {
    @PrimaryKey
    var orderId: String = ""
    var channelName: String? = null
    var currency: String? = null
    var price = 0.0
    var productId: String? = null
    var productType: String? = null
    var type: String? = null
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis() at creation.
     */
    var createTimeStamp: Long = 0
    var state = 0
    var region: String? = null
    var uid: String? = null

    /**
     * A Google Play order's purchase token and original JSON, sent again when the order is
     * verified; empty for web orders.
     */
    var token: String = ""
    var queryJson: String = ""

    companion object {
        fun createGoogleOrder(purchase: Purchase, skuEntity: IabSkuEntity) = OrderEntity().apply {
            orderId = purchase.orderId
            channelName = "GooglePlay"
            type = "google"
            currency = skuEntity.currency
            // The SKU price is in micros, so 4990000 becomes 4.99.
            price = skuEntity.priceMicros.toDouble().div(1000000)
            productId = skuEntity.productId
            productType = skuEntity.type
            token = purchase.purchaseToken
            queryJson = purchase.originalJson
            region = UserSession.user.originalCountryCode
            uid = UserSession.user.userId
            createTimeStamp = System.currentTimeMillis()
        }

        /**
         * Web orders leave token and queryJson at their empty defaults, and type is fixed to
         * "web".
         */
        fun createWebOrder(
            orderId: String,
            channel: String,
            currency: String,
            price: Double,
            productId: String,
            productType: String,
        ) = OrderEntity().apply {
            this.orderId = orderId
            this.channelName = channel
            this.currency = currency
            this.price = price
            this.productId = productId
            this.productType = productType
            type = "web"
            createTimeStamp = System.currentTimeMillis()
            region = UserSession.user.originalCountryCode
            uid = UserSession.user.userId

        }
    }

}
