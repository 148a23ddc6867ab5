/*
 * Pages through the IM SDK's conversation list, storing each page through
 * IMKit.insertConversations and passing this same callback back to ask for the next page of up to
 * 100, so pages arrive one after another. When paging ends, every stored conversation is read on
 * the IO dispatcher and handed to each registered listener on the main thread.
 */
package com.live.message

import android.content.Context
import android.util.Log
import com.live.message.db.AppDatabase
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConversationListCallback(val context: Context) :
    V2TIMValueCallback<V2TIMConversationResult> {

    override fun onError(code: Int, desc: String?) {
        Log.e("IMKit", "getConversationList onError, code: $code, desc: $desc")
    }

    override fun onSuccess(conversationResult: V2TIMConversationResult?) {
        if (conversationResult == null)
            return

        if (!conversationResult.conversationList.isNullOrEmpty()) {
            IMKit.insertConversations(context, conversationResult.conversationList)
        }

        // A nextSeq of 0 also ends paging even when isFinished is false, so the finish
        // notification still goes out.
        if (!conversationResult.isFinished && conversationResult.nextSeq != 0L) {
            V2TIMManager.getConversationManager()
                .getConversationList(conversationResult.nextSeq, 100, this)
        } else {
            // Sync finished: load all stored conversations and notify listeners
            GlobalScope.launch(Dispatchers.IO) {
                val conversationModel =
                    AppDatabase.getInstance().conversationDao().getAllConversations()
                withContext(Dispatchers.Main) {
                    IMKit.sIMEventListeners.forEach {
                        it.onSyncConversationFinish(conversationModel)
                    }
                }
            }
        }
    }
}
