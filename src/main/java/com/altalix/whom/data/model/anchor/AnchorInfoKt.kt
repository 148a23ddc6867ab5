/*
 * Extension helpers that read an anchor's first language name and build a minimal AnchorInfo from
 * a conversation.
 */
@file:JvmName("AnchorInfoKt")

package com.altalix.whom.data.model.anchor

import app.ui.getLanguageNames
import com.live.message.db.entity.ConversationModel

//特定方法安全地获取某对象的第一个语言
fun AnchorInfo?.getFirstLanguage() = this?.getLanguageNames()?.first()

/**
 * Only the id, name, avatar and state are copied; every other field keeps its default.
 */
fun ConversationModel.toAnchorInfo() = AnchorInfo().apply {
    userId = this@toAnchorInfo.userID
    userName = this@toAnchorInfo.nickname
    avatar = this@toAnchorInfo.avatar
    state = this@toAnchorInfo.state
}
