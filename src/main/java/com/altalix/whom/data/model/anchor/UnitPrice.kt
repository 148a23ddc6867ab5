/*
 * Pairs a user id with an integer video-chat price that defaults to 0.
 */
package com.altalix.whom.data.model.anchor

class UnitPrice {
    private var uid: String? = null
    private var videoChatPrice = 0
}
