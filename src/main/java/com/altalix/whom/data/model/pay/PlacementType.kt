/*
 * Groups three fixed integer placement codes, numbered one to three.
 */
package com.altalix.whom.data.model.pay

object PlacementType {
    /**
     * 金币
     */
    const val COIN = 1

    /**
     * vip
     */
    const val VIP = 2

    /**
     * 首充
     */
    const val FIRST_COIN = 3
}
