package com.live.message.model

/**
 * 礼物消息
 *
 * @param giftId 礼物id
 * @param receiverId 接收者id
 * @param sendTime 发送时间
 * @param giftName 礼物名称
 * @param imageUrl 礼物图片url
 * @param user 送礼用户
 */
data class GiftMsg(
    var giftId: String,
    var receiverId: String,
    var sendTime: String,
    var giftName: String,
    var imageUrl: String,
    var user: User,
) : CustomMsgContent
