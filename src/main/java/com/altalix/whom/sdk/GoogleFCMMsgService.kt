/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is logged and passed
 * to FcmTopicManager.sendPushToken. A message with a non-empty data map is handed to
 * PushNotificationService.start, with this service as the context. A notification payload is only
 * logged, so only data-payload messages lead to further work.
 */
package com.altalix.whom.sdk

import app.analytics.FcmTopicManager
import com.altalix.whom.service.PushNotificationService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.core.Logger

class GoogleFCMMsgService : FirebaseMessagingService() {

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    Logger.log("google fcm onNewToken : $token")
    FcmTopicManager.sendPushToken(token)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Logger.log("From: ${remoteMessage.from}")

    // Check if message contains a data payload.
    if (remoteMessage.data.isNotEmpty()) {
      Logger.log("Message data payload: ${remoteMessage.data}")

      PushNotificationService.start(
        context = this,
        data = remoteMessage.data,
      )
    }

    // Check if message contains a notification payload.
    remoteMessage.notification?.let {
      Logger.log("Message Notification Body: ${it.body}")
    }
  }
}
