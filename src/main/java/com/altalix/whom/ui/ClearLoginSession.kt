/*
 * Clears the messaging kit's conversations first, then logs out through the app database.
 */
package com.altalix.whom.ui

import com.altalix.whom.database.AppDatabase
import com.live.message.IMKit

private suspend fun clearLoginSession() {
    IMKit.clearConversations()
    AppDatabase.getInstance().logout()
}
