/*
 * Saves one translation result through the local database's translate-message DAO, suspending the
 * caller.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.TranslateMsgModel

suspend fun insertTranslateRes(translateMsg: TranslateMsgModel) {
    val instance = AppDatabase.getInstance()
    instance.translateMsgDao().insertTranslateMsg(translateMsg)
}
