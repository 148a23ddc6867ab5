/*
 * Reads the Play install referrer and stores it in PrefsStore.referer. fetchFetchInstallReferrer
 * builds a client and starts a connection; the result arrives later in
 * onInstallReferrerSetupFinished, after the call has returned. On OK the referrer string is read
 * and saved, and a RemoteException is only printed. Any exception thrown while building the client
 * or starting the connection is swallowed by the empty catch, so the caller gets no sign of
 * failure.
 */
package app.analytics

import android.content.Context
import android.os.RemoteException
import app.live.prefs.PrefsStore
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.altalix.whom.preferences.referer
import timber.log.Timber

object InstallReferrerFetcher {
    fun fetchInstallReferrer(context: Context) {
        try {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    Timber.d("onInstallReferrerSetupFinished:%s", responseCode)
                    // Only OK reads the referrer; other response codes just close the connection,
                    // leaving the stored referer unchanged.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                // The installReferrer getter contacts the Play service and can
                                // throw RemoteException, which the catch below handles.
                                val referrerUrl = referrerClient.installReferrer.installReferrer
                                PrefsStore.referer = referrerUrl
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            } finally {
                                // Closed once the referrer has been read, since nothing more is read
                                // from it.
                                referrerClient.endConnection()
                            }
                        }
                        else -> referrerClient.endConnection()
                    }
                }

                // Only logs; no reconnect is attempted here, so the referrer is not read again
                // after a disconnect.
                override fun onInstallReferrerServiceDisconnected() {
                    Timber.d("onInstallReferrerServiceDisconnected:")
                }
            })
        } catch (e: Exception) {
        }
    }
}
