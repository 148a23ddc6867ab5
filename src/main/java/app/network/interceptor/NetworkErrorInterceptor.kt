/*
 * Turns every failure into a synthetic HTTP 200 response. Failures include no connectivity, a
 * non-2xx status and any exception thrown further down the chain. The JSON body is an ApiResponse
 * holding the error message and code 404, so Retrofit callers read errors from the envelope
 * instead of catching exceptions.
 */
package app.network.interceptor

import android.accounts.NetworkErrorException
import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.api.ApiResponse
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class NetworkErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            if (NetworkUtils.isConnected()) {
                val response = chain.proceed(chain.request())
                //判断响应码是不是2xx，如果不是就抛出异常
                if (!response.isSuccessful) {
                    // Closes the failed response to release its body and connection before
                    // throwing.
                    response.close()
                    // For example, a 500 response with the reason Internal Server Error yields the
                    // errorMsg "server: Internal Server Error".
                    throw RuntimeException("server: " + response.message)
                }
                return response
            } else {
                throw NetworkErrorException(ResourceUtils.getString(R.string.error_no_network_connection))
            }
        } catch (e: Exception) {
            //把异常包装成code为200的错误响应返回
            e.printStackTrace()
            // An exception without a message falls back to the no-connection string.
            val errorMsg = e.message ?: ResourceUtils.getString(R.string.error_no_network_connection)
            val errorResponse = ApiResponse<Any>(null, true, errorMsg, 404)
            val stringBuilder = Gson().toJson(errorResponse)
            val responseBody = stringBuilder.toResponseBody()
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message(errorResponse.errorMsg).body(responseBody).code(200).build()
        }
    }
}
