package com.live.message.model

import u2db0.u2d51.u2db0.u2da6_2
import u2db0.u2d51.u2db0.u2dd8_2

interface CustomMsgContent {
    /**
     * Every implementation inherits this, serializing its own fields.
     */
    fun toJson(): String = gson.ⶩ(this)

    companion object {
        // Built on the first toJson call, then shared by all implementations.
        private val gson: u2da6_2 by lazy {
            val builder = u2dd8_2()
            builder.ⷑ()
            builder.ⶀ()
        }
    }
}
