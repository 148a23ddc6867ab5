/*
 * Custom message content carrying a product, its price, count and optional currency, with all
 * values kept as strings.
 */
package com.live.message.model

data class AskRechargeMsg(
    val productId: String,
    val price: String,
    val count: String,
    val currency: String?,
) : CustomMsgContent
