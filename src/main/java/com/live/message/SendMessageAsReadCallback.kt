/*
 * Handles the IM SDK's mark-as-read result. On success it calls deleteOfflineAsRead for userID in
 * the local database, and errors are ignored.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SendMessageAsReadCallback(private val userID: String) : V2TIMCallback {
    override fun onSuccess() {
        // GlobalScope keeps the IO coroutine alive beyond any screen that started it.
        GlobalScope.launch(Dispatchers.IO) {
            val db = AppDatabase.getInstance()
            val offlineDao = db.offlineDao()
            offlineDao.deleteOfflineAsRead(userID)
        }
    }

    override fun onError(code: Int, desc: String) {
    }
}
