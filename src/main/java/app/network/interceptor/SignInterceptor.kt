/*
 * Signs each request by collecting its parameters into a key-sorted map and adding a timestamp in
 * seconds and a random nonce. It then hashes the scheme-host-path prefix, that sorted query string
 * and a salt. Finally it appends sign, timestamp and nonce as query parameters.
 */
package app.network.interceptor

import android.net.Uri
import app.live.gift.CacheKeys as HashUtils
import java.util.TreeMap
import java.util.UUID
import java.util.regex.Pattern
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import logging.core.Logger

class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // TreeMap keeps the keys in ascending order, which fixes the parameter order that goes
        // into the signature.
        val paramsMap = TreeMap<String, String>()

        val timestamp = (System.currentTimeMillis() / 1000).toString()

        var url = request.url.toString()

        url += "&timestamp=$timestamp"

        //获取所有的请求参数并且加入到paramsMap
        if (request.method.equals("GET", ignoreCase = true) && url.isNotEmpty()) {
            val httpUrl = url.toHttpUrlOrNull()
            val encodedQuery = httpUrl?.encodedQuery
            if (!encodedQuery.isNullOrEmpty()) {
                val split = encodedQuery.split("&").toTypedArray()
                for (s in split) {
                    val mSplit = s.split("=").toTypedArray()
                    // A part with no '=' is stored with an empty value. So is a part whose value
                    // itself contains '=', such as a=b=c.
                    if (mSplit.size == 2) {
                        paramsMap[mSplit[0]] = mSplit[1]
                    } else {
                        paramsMap[mSplit[0]] = ""
                    }
                }
            }
        } else if (request.method.equals("POST", ignoreCase = true)) {
            val requestBody = request.body
            // A POST whose body is not a FormBody contributes no parameters, so only timestamp and
            // nonce are signed for it.
            if (requestBody is FormBody) {
                for (i in 0 until requestBody.size) {
                    paramsMap[requestBody.name(i)] = requestBody.encodedValue(i)
                }
            }
        }
        // This is set for every method, so the timestamp is signed even when there was no query to
        // parse.
        paramsMap["timestamp"] = timestamp

        //生成nonce

        val nonce = "${UUID.randomUUID()}$timestamp".replace("-", "")
        paramsMap["nonce"] = nonce
        //拼接参数
        val parku = paramsMap.buildQueryString()
        // The match stops at the first character outside letters, digits and _:./-, usually the
        // '?'. That leaves urlPath as just the scheme, host and path.
        val p = Pattern.compile("https?://([a-zA-Z0-9_:./\\-]+)")
        val matcher = p.matcher(request.url.toString())
        var urlPath = if (matcher.find()) {
            matcher.group()
        } else {
            ""
        }
        val parkuApp = "YOUR_SIGN_SALT"
        urlPath += parku + parkuApp
        Logger.log("sign:${urlPath.removeSuffix(parkuApp)}")
        val sign = HashUtils.hash(urlPath)

        val url1 = request.url.newBuilder()
        url1.addQueryParameter("sign", sign)
        url1.addQueryParameter("timestamp", timestamp)
        url1.addQueryParameter("nonce", nonce)

        val build =
            request.newBuilder().url(url1.build()).build()
        return chain.proceed(build)
    }

    /**
     * Joins the entries as key=value pairs separated by '&'. A value already containing '%' is
     * treated as encoded and kept as is; any other value goes through Uri.encode. The map always
     * holds timestamp and nonce, so it is never empty when the trailing '&' is cut.
     */
    fun Map<String, String?>.buildQueryString():String {
        var temp = ""
        this.forEach {
            var value = it.value
            if(value != null && !value.contains("%")){
                value = Uri.encode(value)
            }
            temp += "${it.key}=$value&"
        }
        temp = temp.substring(0,temp.length - 1)
        Logger.log(temp)
        return temp
    }
}
