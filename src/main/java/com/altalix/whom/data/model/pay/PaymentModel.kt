/*
 * Holds one payment option's display, reward and filter values as mutable fields; non-null strings
 * start empty, nullable ones start null.
 */
package com.altalix.whom.data.model.pay

class PaymentModel {
    var iconUrl = ""
    var price: String? = null
    var channelType = ""
    var channelName = ""
    var rewardCount = 0
    var currency: String? = null
    var subChannelType = ""
    var subChannel = false
    var key: String? = null
    var filterKey = ""
    var filterValue = ""
    var filterCurrency: String? = null
}
