/*
 * Holds the two product type strings as compile-time constants.
 */
package com.altalix.whom.data.model.pay

object SkuType {
    const val INAPP = "INAPP"
    const val SUBS = "SUBS"
}
