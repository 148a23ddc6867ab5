/*
 * Declares the payment and record endpoints: paged coin records and orders, coupons, order
 * preparation, Google Play receipt verification and order status polling. Payment calls carry an
 * spm value alongside their main arguments, and results come back wrapped in ApiResponse.
 */
package api

import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.pay.CoinsOutItem
import com.altalix.whom.data.model.pay.PayChannelInfo
import com.altalix.whom.data.model.pay.PayOrderEntity
import com.altalix.whom.data.model.pay.QueryOrderStatus
import com.altalix.whom.data.model.pay.RechargeItem
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderApi {
    /**
     * t selects which kind of record is listed; p and pagesize page through it.
     */
    @GET("/my/records")
    suspend fun getRecords(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("t") type: Int
    ): ApiResponse<ListItemData<CoinsOutItem>>

    @GET("/pay/prepare2")
    suspend fun prepareOrder(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<PayOrderEntity>

    /**
     * Forwards the purchase details as form fields, with originalJson sent as one string.
     */
    @FormUrlEncoded
    @POST("/pay/iap/receipt/verify/googleplay")
    suspend fun verifyGooglePlayReceipt(
        @Field("type") type: String,
        @Field("sku") sku: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("originalJson") originalJson: String,
        @Field("spm") spm: String
    ): ApiResponse<Any>

    @GET("/pay/orders")
    suspend fun getOrders(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<RechargeItem>>

    /**
     * Asks about one trade_sn, yet the response data is declared as a list.
     */
    @GET("/pay/queryorder")
    suspend fun queryOrderStatus(
        @Query("trade_sn") tradeSn: String,
        @Query("spm") spm: String
    ): ApiResponse<List<QueryOrderStatus>>

    @GET("/my/coupons")
    suspend fun getCoupons(): ApiResponse<ListItemData<VoucherEntity>>

    @GET("/pay/channel")
    suspend fun getPayChannel(
        @Query("product_id") productId: String,
        @Query("spm") spm: String
    ): ApiResponse<PayChannelInfo>
}
