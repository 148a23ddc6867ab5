/*
 * Shows a system notification for an incoming chat message. The object creates its high-importance
 * channel once, in init, so the channel exists before anything is posted to it.
 * showMessageNotification builds the notification and attaches a PendingIntent. That intent opens
 * MainActivity with a deep-link URI carrying the sender's userID. The notification is posted under
 * the channel id as tag, keyed by the hash of the message id.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import app.base.util.AppContext
import app.live.gift.ResourceUtils
import com.altalix.whom.ui.MainActivity
import com.live.message.model.MessageInfo
import logging.core.Logger
import com.altalix.whom.R

object MessageNotifier {

    /**
     * Serves both as the channel id and as the tag given to notify, so tag plus msgID hash
     * identifies one notification.
     */
    private const val CHANNEL_ID = "chat_msg_common"
    /**
     * Resolved when the object is first used, so AppContext.context must already be set by then.
     */
    private val notificationManager: NotificationManager =
        AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


    /**
     * Runs once on first access, before showMessageNotification can post. Below O there are no
     * channels, so nothing is created.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                ResourceUtils.getString(com.tencent.imsdk.R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.run {
                description = ResourceUtils.getString(R.string.channel_description)
                enableVibration(true)
                enableLights(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }


    fun showMessageNotification(messageInfo: MessageInfo){
        Logger.d("notify message info $messageInfo")
        val version = Build.VERSION.SDK_INT
        val builder =if (version >= Build.VERSION_CODES.O) {
            // Only the O-and-above builder takes a channel. The older builder relies instead on
            // the defaults set after build below.
            Notification.Builder(AppContext.context, CHANNEL_ID).setTimeoutAfter(30000)  // 30 秒超时
        } else {
            Notification.Builder(AppContext.context)
        }

        builder.setTicker(ResourceUtils.getString(R.string.new_message))
        builder.setWhen(System.currentTimeMillis())  // 设置通知的时间戳
        builder.setColor(ResourceUtils.getColor(R.color.brand_accent))
        builder.setSmallIcon(R.mipmap.ic_launcher)  // 设置通知的图标
        builder.setContentTitle(messageInfo.nickName)  // 设置通知的标题
        builder.setContentText(messageInfo.notificationContent)  // 设置通知的内容

        // Create an intent with the specified action
        val openAppIntent = Intent(AppContext.context, MainActivity::class.java).apply {
            action = "com.altalix.whom.RECEIVE_MESSAGE"
            // This flag is needed because the activity is started from an application context
            // rather than from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Build URI-scheme deep-link param
            val uri = Uri.parse("dojo://message").buildUpon()
                .appendQueryParameter("userId", messageInfo.userID)
                .appendQueryParameter("notificationType", "message")
                .build()
            // The URI carries the sender's userID and notificationType=message, so MainActivity
            // can route the tap to that chat.
            data = uri
        }


        // FLAG_IMMUTABLE exists from API 23, matching this version check.
        val pendingIntentFlags = if (version >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // A different request code on each call keeps each message's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT does not rewrite an earlier notification's intent.
        val uniqueRequestCode = SystemClock.uptimeMillis().toInt()
        val appPendingIntent = PendingIntent.getActivity(
            AppContext.context,
            uniqueRequestCode,
            openAppIntent,
            pendingIntentFlags
        )

        builder.setContentIntent(appPendingIntent)

        val notification = builder.build() as Notification

        notification.flags = 16
        if (version < Build.VERSION_CODES.O) {
            // Only below O, where no channel carries sound and vibration settings, are defaults
            // set on the notification itself.
            notification.defaults = -1
        }
        // A second notify with the same msgID replaces the shown notification; different messages
        // stack.
        notificationManager.notify(CHANNEL_ID, messageInfo.msgID.hashCode(), notification)
    }

}
