/*
 * Reads the stored translations for one user ID and target from the local database, suspending the
 * caller.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.TranslateMsgModel

suspend fun getTranslateRes(
    userID: String,
    target: String
): List<TranslateMsgModel> {
    val instance = AppDatabase.getInstance()
    return instance.translateMsgDao().queryConvTranslateMsgs(userID, target)
}
