package com.live.message.model

/**
 * Type codes are distinct Ints; keep values unique when adding kinds.
 */
const val TYPE_LIVE_JOIN   = 0 // 用户加入直播间
const val TYPE_LIVE_FOLLOW = 1 // 关注主播
const val TYPE_LIVE_TEXT   = 2 // 文本消息
const val TYPE_LIVE_GIFT   = 3 // 礼物消息
