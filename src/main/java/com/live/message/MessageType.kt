/*
 * Integer message-type codes shared by the message module. The built-in kinds use 0 and multiples
 * of 16 up to 96, and tips are 256. Custom kinds mostly fall between 128 and 150, with 16, 17, 112
 * and 387 outside that range. -99, 145 and 146 mark list rows (header, loading, empty).
 */
package com.live.message

/**
 * 消息类型可能的值有：
 * -99: 消息列表头部占位消息
 * 0: 文本消息
 * 48: 语音消息
 * 32: 图片类型
 * 64: 视频消息
 * 80: 文件消息
 * 96: 位置消息
 * 128: 自定义消息
 * 256: 提示消息
 * 145, Loading
 *
 */
const val MSG_TYPE_HEADER_VIEW = -99
const val MSG_TYPE_TEXT = 0
const val MSG_TYPE_AUDIO = 48
const val MSG_TYPE_IMAGE = 32
const val MSG_TYPE_VIDEO = 64
const val MSG_TYPE_FILE = 80
const val MSG_TYPE_LOCATION = 96
const val MSG_TYPE_CUSTOM = 128
/**
 * MSG_TYPE_MERGE and MSG_TYPE_CUSTOM_GIFT share 129, and MSG_TYPE_CUSTOM_ANCHOR_INFO and
 * MSG_TYPE_CUSTOM_TYPING share 137. A `when` over these values takes whichever branch comes first.
 */
const val MSG_TYPE_MERGE = 129
const val MSG_TYPE_CUSTOM_GIFT = 129
const val MSG_TYPE_CUSTOM_VIRTUAL_SPECIAL = 387
const val MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS = 131
const val MSG_TYPE_VIRTUAL_VIDEO = 130   // 自定义虚拟视频
const val MSG_TYPE_CUSTOM_REMOTE_IMAGE = 132
const val MSG_TYPE_CUSTOM_REQUEST_GIFT = 133
const val MSG_TYPE_CUSTOM_REMOTE_VIDEO = 16   // 自定义真实视频
const val MSG_TYPE_CUSTOM_FACE = 112   // 自定义表情
const val MSG_TYPE_CUSTOM_ANCHOR_INFO = 137
const val MSG_TYPE_CUSTOM_TYPING = 137   // 消息状态的内容
const val MSG_TYPE_CUSTOM_DYNAMIC_EMOJI = 136   // 自定义动态表情
const val MSG_TYPE_CUSTOM_OFFICIAL_MESSAGE = 138   // 自定义官方消息
const val MSG_TYPE_CUSTOM_NATIVE_AD = 17
const val MSG_TYPE_TIPS = 256
const val MSG_TYPE_CUSTOM_RECALL = 144
const val MSG_TYPE_LOADING = 145
const val MSG_TYPE_EMPTY = 146
const val MSG_TYPE_CUSTOM_BLOCK_MSG = 147
const val MSG_TYPE_CUSTOM_DISCOVER = 149
const val MSG_TYPE_CUSTOM_ASK_RECHARGE = 150
const val MSG_TYPE_CUSTOM_REMOTE_VOICE = 148
