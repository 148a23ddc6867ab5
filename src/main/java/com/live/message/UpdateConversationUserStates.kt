package com.live.message

import com.live.message.db.AppDatabase

/**
 * 批量更新会话方用户信息
 * @param datas 更新的会话用户信息，key 是 userId，value 是用户状态
 */
suspend fun updateConversationUserStates(datas: Map<String, Int>) {
    // Each user is written on its own, with no transaction; an empty map writes nothing.
    datas.forEach {
        val conversationDao = AppDatabase.getInstance().conversationDao()
        conversationDao.updateUserState(it.key, it.value)
    }
}
