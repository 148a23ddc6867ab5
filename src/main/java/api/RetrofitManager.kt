/*
 * Builds one shared Retrofit instance and hands out service implementations from it. getInstance
 * creates the manager lazily. The constructor builds the OkHttp client with its interceptors and
 * timeouts, then the Retrofit object with a base URL and a Gson converter from ConfigManager. Each
 * get...Api call creates a proxy for its interface, and all of them share that client and
 * converter.
 */
package api

import app.network.interceptor.HeaderInterceptor
import app.network.interceptor.NetworkErrorInterceptor
import app.network.interceptor.SignInterceptor
import app.common.config.ConfigManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitManager {

    private val retrofit: Retrofit

    companion object {
        @Volatile
        private var instance: RetrofitManager? = null

        fun getInstance(): RetrofitManager {
            return instance ?: synchronized(this) {
                instance ?: RetrofitManager().also { instance = it }
            }
        }
    }

    init {

        // The client must be built first because retrofit is a val assigned once here from it.
        val client = buildOkHttpClient()
        retrofit = createRetrofit(client)
    }

    fun buildOkHttpClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder().followSslRedirects(true)

        // OkHttp runs application interceptors in the order added on the way out, so
        // SignInterceptor sees each request first and HeaderInterceptor last. Responses pass back
        // through them in reverse order.
        clientBuilder.addInterceptor(SignInterceptor())
            .addInterceptor(NetworkErrorInterceptor())
            .addInterceptor(HeaderInterceptor())

        // 设置超时
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(25L, TimeUnit.SECONDS)
            .writeTimeout(25L, TimeUnit.SECONDS)

        return clientBuilder.build()
    }

    /**
     * load runs before getGson is read. The base URL comes from the api.server system property and
     * falls back to the built-in default when that property is unset.
     */
    fun createRetrofit(client: OkHttpClient): Retrofit {
        val configManager = ConfigManager()
        configManager.load()
        return Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("api.server", "https://api.service.example"))
            .addConverterFactory(GsonConverterFactory.create(configManager.getGson()))
            .build()
    }

    /**
     * Retrofit.create returns a new proxy on every call, but the shared Retrofit caches parsed
     * service methods, so repeated calls reuse that work.
     */
    fun getAccountApi(): AccountApi = retrofit.create(AccountApi::class.java)
    fun getOrderApi(): OrderApi = retrofit.create(OrderApi::class.java)
    fun getLuckyApi(): LuckyApi = retrofit.create(LuckyApi::class.java)
    fun getCallApi(): CallApi = retrofit.create(CallApi::class.java)

    fun getEventApi(): EventApi = retrofit.create(EventApi::class.java)

    fun getDiscoverApi(): DiscoverApi = retrofit.create(DiscoverApi::class.java)

    fun getAnchorApi(): UserAnchorService = retrofit.create(UserAnchorService::class.java)

    fun getConfigApi(): ConfigService = retrofit.create(ConfigService::class.java)

    fun getLiveApi(): LiveApi = retrofit.create(LiveApi::class.java)
}
