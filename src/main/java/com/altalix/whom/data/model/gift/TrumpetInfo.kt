/*
 * Mutable sender name, receiver name and gift thumbnail, exposed to Java as plain fields.
 */
package com.altalix.whom.data.model.gift

class TrumpetInfo {
    @JvmField
    var toName: String? = null
    @JvmField
    var fromName: String? = null
    @JvmField
    var giftThumb: String? = null
}
