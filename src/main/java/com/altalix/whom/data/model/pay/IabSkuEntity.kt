/*
 * Describes a purchasable product as both a Gson model and a Room table row keyed by productId.
 * Flags such as active, probation and selected are stored as Int. formatPrice turns the raw price
 * string into display text.
 */
package com.altalix.whom.data.model.pay

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Currency
import logging.core.Logger

@Entity(tableName = "iab_sku")
class IabSkuEntity {
    @SerializedName("ID")
    var id: String = ""

    /**
     * This is the Room primary key; id is stored as an ordinary column.
     */
    @PrimaryKey
    @SerializedName("product_id")
    var productId: String = ""

    @SerializedName("is_active")
    var active: Int = 0

    @SerializedName("discount")
    var discount: Float = 0F

    @SerializedName("type")
    var type: String? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("price")
    var price: String? = null

    /**
     * Price in millionths of a unit; toPaymentChannel passes it on as PaymentChannel.price, which
     * divides it by 1,000,000.
     */
    @SerializedName("price_micros")
    var priceMicros: Long = 0L

    @SerializedName("days")
    var days: Int = 0

    @SerializedName("months")
    var months: Int = 0

    @SerializedName("priority")
    var priority: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("is_probation")
    var probation: Int = 0
    @SerializedName("probation_days")
    var probationDays: Int = 0

    @SerializedName("first_reward_coins")
    var firstRewardCoins: Int = 0

    @SerializedName("day_reward_coins")
    var dayRewardCoins: Int = 0

    @SerializedName("reward_days")
    var rewardDays: Int = 0

    @SerializedName("counts")
    var counts: Int = 0

    @SerializedName("reward_counts")
    var rewardCounts: Int = 0

    @SerializedName("is_selected")
    var selected: Int = 0

    @SerializedName("placement")
    var placement: Int = 0

    @SerializedName("log_purchasediscount")
    var logPurchasediscount: Float = 0F

    val formatPrice: String
        get() {
            // A missing or non-numeric price is returned as is, or as "" when null. Because dPrice
            // is a Double, "5" prints as "5.0".
            val dPrice = price?.toDoubleOrNull() ?: return price.orEmpty()
            // With currency "EUR" and price "5" the result is the locale's symbol plus 5.0, for
            // example "€5.0". Currency.getInstance throws IllegalArgumentException for an unknown
            // code.
            currency?.also {
                val format = Currency.getInstance(it)
                Logger.log("currency=$format")
                return format.symbol + dPrice
            }
            // When currency is null, a dollar sign is put in front of the raw, unparsed price
            // string.
            return "$$price"
        }
}

/**
 * These top-level Int codes are separate from the entity's String type field.
 */
const val IabSkuType_COIN = 1//充值金币
const val IabSkuType_VIP = 2//会员充值
const val IabSkuType_REWARD = 3//赠送金币
const val IabSkuType_LIFETIME = 4//一次性买断
