/*
 * Stamps every outgoing request with a fixed set of headers. These are the auth token and network
 * values from PrefsStore, the app name, fixed app and union ids, and device, OS and locale details
 * from HeaderUtil. The request is otherwise left unchanged and passed down the chain.
 */
package app.network.interceptor

import android.text.TextUtils
import app.live.prefs.PrefsStore
import app.live.gift.CacheKeys as HashUtils
import app.base.util.AppInfo
import com.blankj.utilcode.util.Utils
import com.altalix.whom.preferences.network2
import com.altalix.whom.preferences.referer2
import com.altalix.whom.preferences.token2
import com.altalix.whom.util.HeaderUtil
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // These values are read again on every request, so a token saved later applies to the next
        // call without rebuilding the client.
        val token = PrefsStore.token2
        val network = PrefsStore.network2
        val referer = PrefsStore.referer2
        val appName = AppInfo.getAppName()

        //设置header
        val builder = chain.request()
            .newBuilder()
            .header("Authorization", token)
            .header("Accept", "application/vnd.${appName.lowercase()}.v1+json")
            .header("X-App-ID", "39")
            .header("User-Agent", "${appName}App/${getUserAgent()}")
            .header("X-Network-Type", HeaderUtil.getNetworkType())
            .header("X-Os-Version", HeaderUtil.getSDKVersionName())
            .header("X-App-Version", HeaderUtil.getAppVersionCode())
            .header("X-App-Package-Name", HeaderUtil.getAppPackageName())
            .header("X-App-Version-Name", HeaderUtil.getAppVersionName())
            .header("X-Device-Language", HeaderUtil.getDeviceLanguage())
            .header("X-Device-Country", HeaderUtil.getDeviceCountry(Utils.getApp(),""))
            .header("X-Device-Timezone", HeaderUtil.getTimeZone())
            .header("X-Device-Uuid", HashUtils.hash(HeaderUtil.getAndroidID()))
            .header("X-Network", network)
            .header("X-Network-G", referer)
            .header("X-Device-Model", HeaderUtil.getModel())
            .header("X-Gsid", HeaderUtil.getGsid())
            .header("X-App-Union-Id", "1")

        return chain.proceed(builder.build())
    }

    /**
     * Builds the User-Agent suffix from the JVM http.agent property. When that property is null or
     * empty, it falls back to a fixed browser string.
     */
    fun getUserAgent(): String {
        var userAgent = System.getProperty("http.agent")
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "Mozilla/5.0 (Linux; Android %s;) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.96 Mobile Safari/537.36"
        }
        val sb = StringBuffer()
        val length = userAgent.length
        for (i in 0 until length) {
            val c = userAgent[i]
            if (c.code <= 0x1f || c.code >= 0x7f) {
                sb.append(String.format("\\u%04x", c.code.toInt()))
            } else {
                sb.append(c)
            }
        }
        return sb.toString()
    }
}
