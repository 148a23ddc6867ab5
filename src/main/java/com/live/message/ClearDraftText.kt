/*
 * Overwrites the receiver's locally stored conversation draft with empty text.
 */
package com.live.message

import com.live.message.db.AppDatabase

suspend fun clearDraftText(receiver: String) {
    AppDatabase.getInstance().conversationDao()
        .updateConvDraftText("", receiver, receiver)
}
