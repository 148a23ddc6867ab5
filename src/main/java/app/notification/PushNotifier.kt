/*
 * Builds and posts a notification from a PushPacket. showPushNotification creates the channel and,
 * only when the network is up, downloads the small and expanded images with blocking loadBitmap
 * calls. It squares the small image with cropToSquare. It then fills either the system template or
 * a custom collapsed layout. An expanded layout is built in both cases, with the text between **
 * markers in maxTitle styled and rejected texts hidden. Any exception is printed and the
 * notification is dropped.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide as ImageLoader2
import app.live.gift.ConnectivityUtil
import app.live.gift.ResourceUtils
import com.altalix.whom.data.model.message.PushPacket
import com.altalix.whom.ui.MainActivity
import com.tencent.imsdk.R
import java.util.Locale
import java.util.concurrent.ExecutionException

object PushNotifier {


    /**
     * Center crop keeps the shorter side as the square edge. For example, 400x300 gives x offset
     * 200-150=50 and a 300x300 result.
     */
    fun cropToSquare(bitmap: Bitmap): Bitmap {
        return if (bitmap.width >= bitmap.height) {
            Bitmap.createBitmap(
                bitmap,
                bitmap.width / 2 - bitmap.height / 2,
                0,
                bitmap.height,
                bitmap.height
            )
        } else {
            Bitmap.createBitmap(
                bitmap,
                0,
                bitmap.height / 2 - bitmap.width / 2,
                bitmap.width,
                bitmap.width
            )
        }
    }

    /**
     * submit().get() blocks the calling thread until the load ends. Interruption or a failed load
     * returns null. A null context throws at the !!, and this method does not catch that.
     */
    fun loadBitmap(context: Context?, imageUrl: String?): Bitmap? {
        try {
            return ImageLoader2.with(context!!)
                .asBitmap()
                .load(imageUrl)
                .submit()
                .get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        return null
    }

    fun showPushNotification(context: Context, pushPacket: PushPacket) {
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second one, so this runs
            // on every call.
            if (Build.VERSION.SDK_INT >= 26) {
                val notificationChannel = NotificationChannel(
                    "com.altalix.whom",
                    ResourceUtils.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }
            val builder = NotificationCompat.Builder(context, "com.altalix.whom")
            builder.setTicker(pushPacket.title)
            builder.setSmallIcon(com.altalix.whom.R.mipmap.ic_launcher)
            builder.setAutoCancel(true)
            builder.setChannelId("com.altalix.whom")
            builder.color = ResourceUtils.getColor(com.altalix.whom.R.color.brand_pink)
            // Both stay null when offline or when a load fails. bitmap is checked before each use,
            // while maxBitmap is passed on as it is.
            var bitmap: Bitmap? = null
            var maxBitmap: Bitmap? = null
            // check network
            if (ConnectivityUtil.isNetworkAvailable(context)) {
                bitmap = loadBitmap(context,pushPacket.dpLink)
                if (bitmap != null) {
                    bitmap = cropToSquare(bitmap)
                }
                // The expanded image is fetched only for expandable packets, yet the expanded
                // layout below is attached in every case.
                if (pushPacket.isExpandable) {
                    maxBitmap = loadBitmap(context,pushPacket.expandedDpLink)
                }
            }
            val intent = Intent(context, MainActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(pushPacket.uri)
            intent.flags = 268435456
            // A request code taken from uptime differs per call and keeps each notification's
            // PendingIntent distinct.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    SystemClock.uptimeMillis().toInt(),
                    intent,
                    134217728 or PendingIntent.FLAG_IMMUTABLE
                )
            )
            var notification: Notification
            // The standard path uses the system template. The other path builds first and then
            // replaces contentView with the custom collapsed layout.
            if (pushPacket.showStandardNotification) {
                builder.setContentTitle(pushPacket.title)
                // Only the exact string INVALID is skipped here, a narrower check than
                // isInvalidText.
                if (!pushPacket.subTitle.equals("INVALID")) {
                    builder.setContentText(pushPacket.subTitle)
                }
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                }
                notification = builder.build()
            } else {
                notification = builder.build()
                val remoteViews = RemoteViews(context.packageName, com.altalix.whom.R.layout.notification_minimized)
                remoteViews.setTextViewText(com.facebook.R.id.title, pushPacket.title)
                // A size of -1 means none was given, and the layout's own text size stays.
                if (pushPacket.titleSize != -1) {
                    remoteViews.setTextViewTextSize(
                        com.facebook.R.id.title,
                        1,
                        pushPacket.titleSize.toFloat()
                    )
                }
                // The collapsed custom view sets subTitle without any validity check.
                remoteViews.setTextViewText(com.altalix.whom.R.id.subTitle, pushPacket.subTitle)
                if (pushPacket.subTitleSize != -1) {
                    remoteViews.setTextViewTextSize(
                        com.altalix.whom.R.id.subTitle,
                        1,
                        pushPacket.subTitleSize.toFloat()
                    )
                }
                if (bitmap != null) {
                    remoteViews.setImageViewBitmap(com.facebook.R.id.image, bitmap)
                }
                notification.contentView = remoteViews
            }
            notification.flags = 16
            // Built for both paths and set as bigContentView further down.
            val bigRemoteViews = RemoteViews(context.packageName, com.altalix.whom.R.layout.notification)
            // The text between the first and the last "**" of maxTitle is highlighted
            val str = pushPacket.maxTitle
            // Trace with "Win **50%** off": startIndex=4. first="Win 50%** off" (13 chars) and
            // markerIndex=7. stripped="Win 50% off" (11 chars). lastIndex=11-(13-7-2)=7, so the
            // span [4,7) covers "50%".
            val startIndex = str.indexOf("**")
            val first = "\\*\\*".toRegex().replaceFirst(str, "")
            val markerIndex = first.lastIndexOf("**")
            // Removes every remaining marker, including any inner ones, so with three or more
            // markers the span covers the text between the first and last marker.
            val stripped = "\\*\\*".toRegex().replace(first, "")
            val spannableString = SpannableStringBuilder(stripped)
            val lastIndex = stripped.length - (first.length - markerIndex - 2)
            // With only one marker, first has none left, so markerIndex is -1: no span is set, but
            // the stripped text still shows.
            if (startIndex != -1 && markerIndex != -1) {
                spannableString.setSpan(TypefaceSpan("sans-serif"), startIndex, lastIndex, 34)
                spannableString.setSpan(
                    RelativeSizeSpan(1.25f),
                    startIndex,
                    lastIndex,
                    34
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.rgb(255, 255, 255)),
                    startIndex,
                    lastIndex,
                    34
                )
            }
            // The collapsed titleSize is reused for the expanded title as well.
            bigRemoteViews.setTextViewText(com.facebook.R.id.title, spannableString)
            if (pushPacket.titleSize != -1) {
                bigRemoteViews.setTextViewTextSize(
                    com.facebook.R.id.title,
                    1,
                    pushPacket.titleSize.toFloat()
                )
            }
            // GONE removes the row from the layout, so an empty subtitle takes no space.
            if (isInvalidText(pushPacket.maxSubTitle)) {
                bigRemoteViews.setViewVisibility(com.altalix.whom.R.id.subTitle, View.GONE)
            } else {
                bigRemoteViews.setTextViewText(com.altalix.whom.R.id.subTitle, pushPacket.maxSubTitle)
                if (pushPacket.maxSubTitleSize != -1) {
                    bigRemoteViews.setTextViewTextSize(
                        com.altalix.whom.R.id.subTitle,
                        1,
                        pushPacket.maxSubTitleSize.toFloat()
                    )
                }
            }
            if (isInvalidText(pushPacket.maxSubTitleMinor)) {
                bigRemoteViews.setViewVisibility(com.altalix.whom.R.id.subTitleMinor, View.GONE)
            } else {
                // subTitleMinor is made visible explicitly, while subTitle keeps whatever
                // visibility the layout gives it.
                bigRemoteViews.setViewVisibility(com.altalix.whom.R.id.subTitleMinor, View.VISIBLE)
                bigRemoteViews.setTextViewText(com.altalix.whom.R.id.subTitleMinor, pushPacket.maxSubTitleMinor)
                if (pushPacket.maxSubTitleMinorSize != -1) {
                    bigRemoteViews.setTextViewTextSize(
                        com.altalix.whom.R.id.subTitleMinor,
                        1,
                        pushPacket.maxSubTitleMinorSize.toFloat()
                    )
                }
            }
            // Set even when maxBitmap is null, for example when the packet is not expandable or
            // the device is offline.
            bigRemoteViews.setImageViewBitmap(com.facebook.R.id.image, maxBitmap)
            notification.bigContentView = bigRemoteViews
            // The id comes from the packet id, or from its uri when isInvalidText rejects that id.
            // A repeated id replaces the notification already shown.
            notificationManager.notify(
                (if (!isInvalidText(pushPacket.id)) pushPacket.id else pushPacket.uri).hashCode(),
                notification
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // True when no text is given or any text is empty or a placeholder value
    fun isInvalidText(vararg str: String?): Boolean {
        // A call with no arguments counts as invalid.
        if (str.isEmpty()) {
            return true
        }
        for (str2 in str) {
            // INVALID must match exactly, while unknown, null and undefined match in any letter
            // case. Locale.ROOT keeps the lowercasing independent of the device locale. One
            // rejected entry makes the whole call true.
            if (TextUtils.isEmpty(str2) || str2 == "INVALID" || str2?.lowercase(Locale.ROOT) == "unknown" || str2?.lowercase(
                    Locale.ROOT
                ) == "null" || str2?.lowercase(Locale.ROOT) == "undefined"
            ) {
                return true
            }
        }
        return false
    }
}
