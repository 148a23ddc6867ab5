/*
 * Saves a text draft for a conversation. It looks up the local conversation for userID and passes
 * that conversation's id to the IM SDK, reporting the result through the optional callbacks.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.tencent.imsdk.v2.V2TIMManager

/**
 * 保存文本草稿
 * @param userID    会话接收方用户 Id
 * @param draftContent    保存的草稿内容
 *
 */
suspend fun setConversationDraft(
    userID: String,
    draftContent: String,
    onSuccess: (() -> Unit)? = null,
    onError:((code: Int, desc: String) -> Unit)? = null) {

    val conversationDao = AppDatabase.getInstance().conversationDao()
    val conversationList = conversationDao.getConversation(userID)
    // With no local row, it returns before calling the SDK, so neither onSuccess nor onError is
    // invoked.
    if (conversationList.isEmpty()) {
        // 本地找不到不会话
        return
    }
    // Only the first matching row's id is used.
    V2TIMManager.getConversationManager().setConversationDraft(
        conversationList[0].id,
        draftContent,
        SetConversationDraftCallback(onSuccess = onSuccess, onError = onError)
    )
}
