/*
 * Runs the in-app purchase flow. It either starts Google Play billing directly or, when
 * third-party pay is allowed, fetches alternative pay channels and publishes them for the UI to
 * choose from. Each purchase is checked with the server, kept as a row in a local Room order
 * table, followed by an account refresh, and reported to analytics. In the code shown, an order
 * row is inserted when new, set to state 1 once the server has been asked, and set to state 2
 * after the analytics upload succeeds. `init(BillingManager)` must run before any method that
 * touches `billingClient`. The UI watches the `SingleLiveEvent`s for loading, errors, billing not
 * ready, the channel picker and the purchase result.
 */
package com.altalix.whom.ui

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.entity.OrderEntity
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.PayChannelInfo
import com.altalix.whom.data.model.pay.PaymentChannel
import com.altalix.whom.data.model.pay.PurchaseNotifyModel
import com.altalix.whom.data.model.pay.QueryOrderStatus
import com.altalix.whom.data.model.user.User
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.getAdjustTimes2
import com.altalix.whom.preferences.getAfStatusOff2
import com.altalix.whom.preferences.getAllowThirdPay
import com.altalix.whom.preferences.setLastPayChoiceChannel
import com.altalix.whom.ui.base.SingleLiveEvent
import app.analytics.AdjustTracker
import app.analytics.FacebookAnalytics
import app.analytics.events.reportPurchaseCoin
import app.analytics.events.reportPurchaseSuccess
import app.analytics.events.reportPurchaseVip
import app.billing.BillingManager
import app.live.gift.DisplayHelper
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.live.core.di.AppRepositories
import logging.core.Logger as Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import java.util.concurrent.atomic.AtomicBoolean

class PurchaseViewModel : ViewModel() {

    companion object {
        /**
         * The four private keys index `paramsMap`; `purchaseProduct` writes them and
         * `loggerPurchaseEvent` reads them back.
         */
        private const val PARAM_FROM_PAGE = "from_page"
        private const val PARAM_CUR_PAGE = "cur_page"
        private const val PARAM_USER = "user"
        private const val PARAM_IS_ROBOT = "is_robot"
        const val PARAM_CHANNEL_NAME = "channel_name"
        const val PARAM_CURRENCY = "currency"
        const val PARAM_PRICE = "price"
        const val PARAM_PRODUCT_ID = "product_id"
    }

    /**
     * Set only by `init`; any billing call made before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var billingClient: BillingManager

    /**
     * Product of the purchase in progress. `setPurchaseNotifyModel` ignores results for any other
     * product, and `loggerPurchaseEvent` reports nothing while this is null.
     */
    var currentIabSkuEntity: IabSkuEntity? = null
    var currentVoucher: VoucherEntity? = null
        private set

    var preCheckOrderTimestamp = 0L

    val appDatabase = AppDatabase.getInstance()
    internal val orderRepository = AppRepositories.orderRepository
    private val accountRepository = AppRepositories.accountRepository

    /**
     * Emits `true` after a successful restore, the web-pay check result in `checkoutWebPayOrder`,
     * and each notified Google Play result.
     */
    val _purchaseResultLiveData =
        SingleLiveEvent<Boolean>()
    private val _payErrorMsgLiveData = SingleLiveEvent<String>()
    private val _billingNotReadyLiveData = SingleLiveEvent<Boolean>()
    private val _goPayChannelLiveData = SingleLiveEvent<IabSkuEntity>()
    val _loadingLiveData = SingleLiveEvent<Boolean>()
    /**
     * Context of the latest `purchaseProduct` call. It is cleared each time so values from an
     * earlier purchase never reach `loggerPurchaseEvent`.
     */
    private val paramsMap = HashMap<String, Any?>()

    /**
     * True while a pending-order sweep runs; a second `checkAndUploadOrder` that finds it true
     * returns without doing anything.
     */
    var uploadOrderTaskStatus = AtomicBoolean(false)

    /**
     * Replaced as a whole by `handleNewPayChannel` whenever it builds a non-empty channel list.
     */
    private val _paymentChannelList = mutableListOf<PaymentChannel>()

    /**
     * Set by `purchaseProduct` and passed to `submitOrder` and `queryWebPayOrder`; it stays empty
     * until the first purchase.
     */
    var spmId: String = ""
        private set

    /**
     * Starts a sweep when the view model is created, so orders left pending from an earlier
     * session are resubmitted.
     */
    init {
        checkAndUploadOrder(false)
    }

    fun checkAndUploadOrder(isServerSync: Boolean = false) {
        viewModelScope.launch {
            // Waits 700 ms for server-sync calls, 200 ms otherwise. `getAndSet(true)` then claims
            // the sweep atomically; if it returns true, another sweep holds it.
            delay(if (isServerSync) 700 else 200)
            if (uploadOrderTaskStatus.getAndSet(true)) return@launch
            //NOTE query pending order in room table
            val orders = appDatabase.orderDao().getPendingOrders()
            for (order in orders) {
                // A submit that throws is logged and skipped, and the row's state is left
                // unchanged.
                val response = try {
                    orderRepository.submitOrder(
                        order.productType.orEmpty(),
                        order.productId.orEmpty(),
                        order.token,
                        order.queryJson,
                        spmId
                    )
                } catch (e: Throwable) {
                    Logger2.logError(e)
                    continue
                }
                try {
                    if (response.isSuccess) {
                        updateUserAccount()
                    }
                    // State 1 is written even when the server rejects the order.
                    // `uploadPurchaseEvent` then acts only on status 200 or 3001.
                    appDatabase.orderDao().updateState(order.orderId, 1)
                    uploadPurchaseEvent(order, response.status)
                } catch (e: Throwable) {
                    Logger2.logError(e)
                }
            }
            // Releases the claim so a later call can sweep again.
            uploadOrderTaskStatus.getAndSet(false)
        }
    }

    fun init(billingClientLifecycle: BillingManager) {
        billingClient = billingClientLifecycle
        // A null or empty purchase list is shown as a cancellation; otherwise the purchases are
        // verified under the current `spmId`.
        billingClient.purchasesCallback = { data ->
            if (data == null || data.isEmpty()) {
                _payErrorMsgLiveData.value =
                    App.getInstance().getString(R.string.toast_payment_cancelled)
            } else {
                checkGooglePlayPurchase(data, spmId)
            }
        }
        // After the billing client finishes a query, runs a sweep with the default 200 ms delay.
        billingClient.queryCallback = {
            viewModelScope.launch {
                checkAndUploadOrder()
            }
        }
    }

    /**
     * Re-queries Google Play and, in parallel, asks the server to restore. Each emitted response
     * hides loading; a success refreshes the account and posts `true`. A failure is only logged.
     */
    fun restorePurchase() {
        billingClient.queryPurchases()
        viewModelScope.launch {
            orderRepository.restorePurchases()
                .catch {
                    Logger2.logError(it)
                }
                .collectLatest {
                    _loadingLiveData.value = false
                    if (it?.isSuccess == true) {
                        updateUserAccount()
                        _purchaseResultLiveData.value = true
                    }
                }
        }
    }

    /**
     * Saves the purchase context, then chooses a path. With third-party pay off, Google Play is
     * used directly. With it on, the channel list is fetched first and Google Play serves as the
     * fallback.
     */
    fun purchaseProduct(
        activity: Activity,
        iabSkuEntity: IabSkuEntity,
        voucher: VoucherEntity? = null,
        user: User? = null,
        isRobot: Boolean = false,
        fromWhere: String? = null,
        currentPage: String? = null,
        spmId: String,
    ) {
        this.spmId = spmId
        _loadingLiveData.value = true
        paramsMap.clear()
        paramsMap[PARAM_USER] = user
        paramsMap[PARAM_IS_ROBOT] = isRobot
        paramsMap[PARAM_FROM_PAGE] = fromWhere
        paramsMap[PARAM_CUR_PAGE] = currentPage
        currentIabSkuEntity = iabSkuEntity
        currentVoucher = voucher

        // With no SKU details loaded and only Google Play available, starts a details query and
        // reports not ready so the user can try again.
        if (billingClient.skuDetailsList.isEmpty() && !PrefsStore.getAllowThirdPay()) {
            billingClient.querySkuDetails()
            _loadingLiveData.value = false
            _billingNotReadyLiveData.value = true
            return
        }
        if (!PrefsStore.getAllowThirdPay()) {
            _loadingLiveData.value = false
            payViaGooglePlay(iabSkuEntity, activity)
        } else {
            viewModelScope.launch {
                // A timeout after 10 s and a thrown error both end as null, which falls back to
                // Google Play.
                val payChannelInfo = withTimeoutOrNull(10000) {
                    try {
                        loadPayChannel(iabSkuEntity, spmId)
                    } catch (e: Throwable) {
                        Logger2.logError(e)
                        null
                    }
                }
                _loadingLiveData.value = false
                if (payChannelInfo == null) {
                    payViaGooglePlay(iabSkuEntity, activity)
                } else {
                    handleNewPayChannel(payChannelInfo, iabSkuEntity, activity)
                }
            }
        }
    }

    /**
     * Turns the server's channels into `PaymentChannel`s for the current SKU. If nothing usable
     * results, it falls back to Google Play.
     */
    private fun handleNewPayChannel(
        channelInfo: PayChannelInfo,
        iabSkuEntity: IabSkuEntity,
        activity: Activity
    ) {
        val channels = mutableListOf<PaymentChannel>()
        channelInfo.moreChannels?.forEach {
            // A `googleplay` channel, matched case-insensitively, is converted as a whole and its
            // sub-channels are not examined.
            if (it.channelType.equals("googleplay", ignoreCase = true)) {
                val paymentChannel = it.toPaymentChannel(iabSkuEntity)
                channels.add(paymentChannel)
                return@forEach
            }

            // Without sub-channels, one entry is built from the SKU's own price and currency, with
            // the channel type used for three fields.
            if (
                it.filter?.subPayChannels.isNullOrEmpty()
            ) {
                val paymentChannel = PaymentChannel(
                    it.icon,
                    iabSkuEntity.priceMicros,
                    iabSkuEntity.currency,
                    it.reward,
                    iabSkuEntity.productId,
                    it.channelType,
                    it.channelType,
                    it.channelType,
                    "",
                )
                channels.add(paymentChannel)
            } else {
                // A sub-channel with no products map takes the SKU's price and currency.
                it.filter?.subPayChannels?.forEach { subPayChannel ->
                    if (subPayChannel.products == null) {
                        val pc = subPayChannel.toPaymentChannel(
                            it.filter?.currency, iabSkuEntity.productId, it.channelType,
                            it.filter?.key, subPayChannel.value,
                            iabSkuEntity.priceMicros, it.reward, iabSkuEntity.currency
                        )
                        channels.add(pc)
                    } else {
                        // A products key matches when it equals the SKU id or either is a prefix
                        // of the other, ignoring case. For example, key `coin_100` matches SKU
                        // `coin_100_promo`. The first match found wins.
                        val productId = subPayChannel.products?.keys?.find { iabSkuProductId ->
                            iabSkuProductId.equals(iabSkuEntity.productId, ignoreCase = true) || iabSkuProductId.startsWith(
                                iabSkuEntity.productId, ignoreCase = true
                            ) || iabSkuEntity.productId.startsWith(
                                iabSkuProductId, ignoreCase = true
                            )
                        }
                        // If no key matches, `get(null)` yields null, so the price is 0.0. For
                        // example, a price of 4.99 gives 4990000 micros.
                        val price =
                            (subPayChannel.products?.get(productId)?.toString()?.toDouble() ?: 0.0)
                        val priceMicros = (price * 1000000).toLong()
                        // This returns from the inner lambda only, so just this sub-channel is
                        // dropped and the others are still examined.
                        if (priceMicros == 0L) return@forEach

                        val pc = subPayChannel.toPaymentChannel(
                            it.filter?.currency,
                            iabSkuEntity.productId,
                            it.channelType,
                            it.filter?.key,
                            subPayChannel.value,
                            priceMicros,
                            it.reward
                        )
                        channels.add(pc)
                    }
                }
            }
        }
        if (channels.isEmpty()) {
            payViaGooglePlay(iabSkuEntity, activity)
        } else {
            // Tells the UI to open the channel picker for this SKU; `getPaymentChannelList`
            // returns the channels stored next.
            _goPayChannelLiveData.value = iabSkuEntity
            _paymentChannelList.clear()
            _paymentChannelList.addAll(channels)
        }
    }

    /**
     * Posts an error for a blank product id, and reports not ready if billing isn't connected. The
     * purchase result itself comes back later through `purchasesCallback`.
     */
    fun payViaGooglePlay(iabSkuEntity: IabSkuEntity, activity: Activity) {
        if (iabSkuEntity.productId.isEmpty()) {
            _payErrorMsgLiveData.value =
                App.getInstance().getString(R.string.common_product_error)
            return
        }
        if (!billingClient.isReady()) {
            _billingNotReadyLiveData.value = true
            return
        }
        viewModelScope.launch {
            val skuDetail =
                billingClient.skuDetailsList.findLast { iabSkuEntity.productId == it.sku }
            if (skuDetail == null) {
                _payErrorMsgLiveData.value =
                    App.getInstance().getString(R.string.common_product_error)
                return@launch
            }
            val responseCode =
                billingClient.startPurchase(activity, skuDetail, UserSession.user.userId)
            // Any response other than OK is shown to the UI as billing not ready.
            if (responseCode != BillingClient.BillingResponseCode.OK)
                _billingNotReadyLiveData.value = true
        }
    }

    /**
     * Ids that start with "GPA" also trigger a Google Play re-query. An order missing from the
     * local table is ignored, and one already at state 2 is not checked again.
     */
    fun checkReportOrder(orderId: String?) {
        if (orderId.isNullOrBlank()) return
        if (orderId.startsWith("GPA")) {
            billingClient.queryPurchases()
        }
        viewModelScope.launch {
            val order = appDatabase.orderDao().getByOrderId(orderId) ?: return@launch
            if (order.state == 2) {
                return@launch//订单已上报成功，DO NOTHING
            }
            orderRepository.queryWebPayOrder(orderId)
                .catch {
                    Logger2.logError(it)
                }
                .collectLatest {
                    // On a confirmed success the row is set to state 1 before
                    // `uploadPurchaseEvent` runs, because that method needs state 1.
                    if (isPurchaseSuccess(orderId, it)) {
                        updateUserAccount()
                        appDatabase.orderDao().updateState(orderId, 1)
                        uploadPurchaseEvent(order, 200)
                        loggerPurchaseEvent("googleplay", true)
                    }
                }
        }
    }

    /**
     * Queries the web-pay order and posts each result. A query error only hides loading.
     * `uploadPurchaseOrder` acts only if the local row is already at state 1; this method never
     * changes the row's state.
     */
    fun checkoutWebPayOrder(
        orderId: String?,
        bundle: Bundle,
        productType: String,
        channelName: String
    ) {
        if (orderId.isNullOrEmpty()) return
        viewModelScope.launch {
            orderRepository.queryWebPayOrder(orderId, spmId)
                .catch {
                    _loadingLiveData.value = false
                }.collectLatest {
                    val isSuccess = isPurchaseSuccess(orderId, it)
                    if (isSuccess) {
                        updateUserAccount()
                        uploadPurchaseOrder(orderId)
                    }
                    loggerPurchaseEvent(channelName, isSuccess)
                    _purchaseResultLiveData.value = isSuccess
                }
        }
    }

    /**
     * Returns the backing list itself, so a later replacement is visible through the same
     * reference.
     */
    fun getPaymentChannelList(): List<PaymentChannel> = _paymentChannelList

    fun getPurchaseResultLiveData(): LiveData<Boolean> = _purchaseResultLiveData
    fun getPayErrorMsgLiveData(): LiveData<String> = _payErrorMsgLiveData
    fun getBillingNotReadyLiveData(): LiveData<Boolean> = _billingNotReadyLiveData
    fun getGoPayChannelLiveData(): LiveData<IabSkuEntity> = _goPayChannelLiveData
    fun getLoadingLiveData(): LiveData<Boolean> = _loadingLiveData

    /**
     * A null account leaves the session as it was. Exceptions reach the caller, and the purchase
     * paths wrap this call in try/catch.
     */
    suspend fun updateUserAccount() {
        accountRepository.fetchAccount()?.let {
            UserSession.account = it
        }
    }

    /**
     * Looks only at the first element. It is true only when the data is non-empty, the response
     * succeeds, and that element has status 1 and the same order id. For example, `[{orderId "A",
     * status 1}]` for "A" gives true, while status 0 gives false.
     */
    fun isPurchaseSuccess(
        orderId: String,
        it: ApiResponse<List<QueryOrderStatus>>,
    ) = it.data?.isEmpty() == false && it.isSuccess && (it.data?.get(0)?.status == 1 && it.data?.get(
        0
    )?.orderId == orderId)

    /**
     * Handles only purchases in PURCHASED state whose first sku is in the local SKU table; others
     * are skipped.
     */
    private fun checkGooglePlayPurchase(list: List<Purchase>, spmId: String): Job {
        return viewModelScope.launch {
            _loadingLiveData.value = true
            val iabSkuList = appDatabase.iabSkuDao().getAll()
            for (purchase in list) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val detail = iabSkuList.find {
                        it.productId == purchase.skus[0]
                    } ?: continue
                    val order = OrderEntity.createGoogleOrder(purchase, detail)
                    val rs = AppDatabase.getInstance().orderDao().getByOrderId(order.orderId)
                    // An order already at state 2 is reported as a success with code 0.
                    // `return@launch` then ends the whole job, so later purchases in the list are
                    // not handled.
                    if (rs?.state == 2) {
                        setPurchaseNotifyModel(detail, purchase, true, 0)
                        return@launch//订单已结束，DO NOTHING
                    } else if (rs == null) {
                        // The row is inserted only when missing, so a repeated callback does not
                        // create duplicates.
                        appDatabase.orderDao().insert(order)
                    }
                    val response = try {
                        orderRepository.submitOrder(
                            detail.type ?: "INAPP",
                            detail.productId,
                            purchase.purchaseToken,
                            purchase.originalJson,
                            spmId
                        )
                    } catch (e: Throwable) {
                        Logger2.logError(e)
                        setPurchaseNotifyModel(detail, purchase, false, 0)
                        continue
                    }
                    // A failed account refresh is reported as a failure and skips the state
                    // update, so the row keeps its current state.
                    if (response.isSuccess) {
                        try {
                            updateUserAccount()
                        } catch (e: Throwable) {
                            Logger2.logError(e)
                            setPurchaseNotifyModel(detail, purchase, false, 0)
                            continue
                        }
                    }
                    // The same order of steps as in the sweep: state 1, then the analytics upload,
                    // then the UI notification and the event log.
                    try {
                        appDatabase.orderDao().updateState(order.orderId, 1)
                        uploadPurchaseEvent(order, response.status)
                        setPurchaseNotifyModel(detail, purchase, response.isSuccess, response.status)
                        loggerPurchaseEvent("googleplay", response.isSuccess)
                    } catch (e: Throwable) {
                        Logger2.logError(e)
                        setPurchaseNotifyModel(detail, purchase, false, 0)
                        continue
                    }
                }
            }
        }
    }

    /**
     * Reads the context saved by `purchaseProduct`. Nothing is reported without a current SKU or
     * when `isRobot` is false. Placement 1 or 3 is reported as a coin purchase and anything else
     * as VIP.
     */
    fun loggerPurchaseEvent(channelName: String, isSuccess: Boolean) {
        val fromPage = paramsMap[PARAM_FROM_PAGE] as String? ?: ""
        val curPage = paramsMap[PARAM_CUR_PAGE] as String? ?: ""
        val user = paramsMap[PARAM_USER] as User?
        val userId = user?.userId ?: ""
        val role = user?.role ?: 0
        val state = user?.state ?: 0
        val isRobot = (paramsMap[PARAM_IS_ROBOT] as Boolean?) ?: false
        val goods = currentIabSkuEntity ?: return
        if (!isRobot) return
        if (goods.placement == 1 || goods.placement == 3) {
            EventLogger.reportPurchaseCoin(
                fromPage,
                curPage,
                channelName,
                isSuccess,
                userId,
                role,
                state
            )
        } else {
            EventLogger.reportPurchaseVip(
                fromPage,
                curPage,
                channelName,
                isSuccess,
                userId,
                role,
                state
            )
        }
    }

    /**
     * Results for a product other than the current one are dropped, so they reach neither the
     * billing manager nor the UI.
     */
    private fun setPurchaseNotifyModel(
            detail: IabSkuEntity,
            purchase: Purchase?,
            success: Boolean,
            status: Int
    ) {
        if (detail.productId != currentIabSkuEntity?.productId) return
        val purchaseNotifyModel = PurchaseNotifyModel()
        purchaseNotifyModel.productId = detail.productId
        purchaseNotifyModel.purchase = purchase
        purchaseNotifyModel.skuEntity = detail
        purchaseNotifyModel.success = success
        purchaseNotifyModel.code = status
        billingClient.onPurchaseNotify(purchaseNotifyModel)
        _purchaseResultLiveData.value = success
    }

    /**
     * Uploads with code 200, but only for a row already at state 1.
     */
    fun uploadPurchaseOrder(orderId: String) {
        viewModelScope.launch {
            val order = appDatabase.orderDao().getByOrderId(orderId) ?: return@launch
            if (order.state != 1) return@launch
            uploadPurchaseEvent(order, 200)
        }
    }

    /**
     * Acts only for code 200 or 3001 and when `getAfStatusOff2` is true. It re-reads the row and
     * needs state 1.
     */
    fun uploadPurchaseEvent(order: OrderEntity, code: Int) {
        if (code != 200 && code != 3001) return
        if (!PrefsStore.getAfStatusOff2()) return
        try {
            val rr = appDatabase.orderDao().getByOrderId(order.orderId) ?: return
            if (rr.state != 1) return
            // Remembers the order's channel as the last chosen one before any analytics call.
            order.channelName?.let {
                PrefsStore.setLastPayChoiceChannel(it)
            }
            FacebookAnalytics.trackPurchase(
                paymentChannel = order.channelName,
                contentId = order.productId,
                contentType = order.productType,
                price = order.price,
                currency = order.currency,
                cycle = null
            )
            // Adjust uses the re-read row's price and currency, with "USD" when the currency is
            // null. Facebook uses the values of the passed-in order.
            AdjustTracker.trackRevenue(
                rr.price,
                PrefsStore.getAdjustTimes2(),
                rr.currency ?: "USD",
                rr.orderId
            )

            EventLogger.reportPurchaseSuccess(
                order.orderId,
                order.channelName,
                order.productId,
                order.productType,
                order.currency,
                DisplayHelper.formatCurrency(
                    order.currency,
                    order.price.toString()
                )
            )
            // Moving to state 2 happens only after all three reports have returned. This prevents
            // a second upload, and an exception before this point leaves the row at state 1.
            appDatabase.orderDao()
                .updateState(order.orderId, 2)
        } catch (t: Throwable) {
            Logger2.logError(t)
        }
    }
}
