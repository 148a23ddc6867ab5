/*
 * Stores the pinned flag locally and also keeps an offline record of the same change, keyed by
 * conversation ID.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.OfflineIsPinnedModel

suspend fun changeConvPinned1(isPinned: Boolean, convID: String) {
    AppDatabase.getInstance().conversationDao().setIsPinned(isPinned, convID)
    // This record is deleted by deleteOfflinePinned once the SDK reports that pinning succeeded.
    AppDatabase.getInstance().offlineDao().insertOfflineIsPinned(
        OfflineIsPinnedModel(
            convID,
            isPinned,
        )
    )
}
