/*
 * Wraps a push data map in a PushPacket, queues it as background work under job id 333, and later
 * reads the packet back from the intent so PushNotifier can show the notification. start must be
 * called before any work reaches onHandleWork.
 */
package com.altalix.whom.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.notification.PushNotifier
import com.altalix.whom.data.model.message.PushPacket

class PushNotificationService : JobIntentService() {

    companion object {

        @JvmStatic
        fun start(context: Context?, data: Map<String, String?>) {
            val work = Intent().apply {
                putExtra("pushPacket", PushPacket(data))
            }
            try {
                // A null context throws NullPointerException here, which neither catch handles;
                // the two caught enqueue exceptions are only printed.
                enqueueWork(context!!, PushNotificationService::class.java, 333, work)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        // A missing extra skips the notification.
        intent.getParcelableExtra<PushPacket>("pushPacket")?.let {
            PushNotifier.showPushNotification(this, it)
        }
    }

}
