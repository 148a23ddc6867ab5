package com.live.message.adapter

/**
 * The two roles a user can have. No other value exists.
 */
enum class USERTYPE {
    ANCHOR, // 主播
    AUDIENCE // 观众
}
