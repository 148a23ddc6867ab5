package com.live.message

import com.live.message.db.AppDatabase

/**
 * Deletes the offline pinned record for a conversation after the SDK confirms the change.
 */
suspend fun deleteOfflinePinned(convID: String) {
    AppDatabase.getInstance().offlineDao().deleteOfflineIsPinned(convID)
}
