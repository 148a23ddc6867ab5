/*
 * Wraps the Play Billing client as a process-wide singleton that connects to the billing service,
 * loads product prices and passes purchases on to callers. onCreate builds the client with this
 * object as its listener and starts the connection. A successful setup queries SKU details for
 * product ids stored in the local database and queries purchases of both subscription and in-app
 * types. SKU results update database prices, the session's cached SKUs and skuDetailsList, while
 * purchase results reach purchasesCallback through processPurchases. onCreate must run before any
 * method that touches billingClient.
 */
package app.billing

import android.app.Activity
import android.app.Application

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.altalix.whom.data.model.pay.PurchaseNotifyModel
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.setGpCurrency
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import logging.core.Logger

/**
 * The constructor is private, so instances come only from getInstance; holding the Application
 * rather than an Activity lets the singleton outlive screens.
 */
class BillingManager private constructor(val app:Application):
    PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener,
    PurchasesResponseListener {
    /**
     * Assigned only in onCreate; reading it earlier, for example through isReady or
     * queryPurchases, throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Each successful SKU response appends to this list and nothing here clears it, so every
     * further setup, such as one after a reconnect, adds the same products again.
     */
    val skuDetailsList = mutableListOf<SkuDetails>()
    /**
     * Gets the lists from purchase queries and from new purchases alike; the new-purchase path can
     * pass null.
     */
    var purchasesCallback: ((List<Purchase>?)->Unit)? = null
    var queryCallback: (()->Unit)? = null

    companion object {
        @Volatile
        private var INSTANCE: BillingManager? = null

        /**
         * Double-checked locking with the volatile field; the app argument is used only by the
         * first call that creates the instance.
         */
        fun getInstance(app: Application): BillingManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingManager(app).also { INSTANCE = it }
            }

        /**
         * The string is the purchase token that consumeAsync hands back; the result is only logged
         * and not acted on.
         */
        fun onConsumeResult(result:BillingResult ,str:String){
            Logger.log("consumeSku result:%s,debug msg:%s", result.responseCode, result.debugMessage)
        }
    }
    fun onCreate() {
        Logger.log("ON_CREATE")
        billingClient = BillingClient.newBuilder(app.applicationContext).setListener(this)
            .enablePendingPurchases().build()
        // A freshly built client is not ready, so this normally starts the connection, with setup
        // results arriving in onBillingSetupFinished.
        if (!billingClient.isReady) {
            Logger.log("BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }
    override fun onBillingServiceDisconnected() {
        Logger.log("onBillingServiceDisconnected")
        // Reconnects at once with the same listener; a successful reconnect runs the SKU and
        // purchase queries again.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.log("onBillingSetupFinished: $responseCode $debugMessage")
        // Any other setup code is only logged and is not retried here.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails()
            queryPurchases()
        }
    }

    /**
     * The client calls this for flows started by launchBillingFlow; the response code is not
     * checked, so a null list from a cancel or error still reaches processPurchases.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.log("onPurchasesUpdated: $responseCode $debugMessage")
        processPurchases(list)
    }

    /**
     * Both the SUBS and the INAPP query answer here, and their response code is ignored.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: MutableList<Purchase>) {
        processPurchases(list)
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (list.isNullOrEmpty()) {
                    Logger.log("onSkuDetailsResponse:Found null SkuDetails.")
                } else {
                    Logger.log("onSkuDetailsResponse: Found " + list.size + " SkuDetails")
                    // The currency of the first returned product is stored as the app-wide
                    // currency.
                    PrefsStore.setGpCurrency(list.get(0).priceCurrencyCode)
                    for (skuDetails in list) {
                        Logger.log("SkuDetails: $skuDetails")
                        // Writes the localized price to the database and to the matching in-memory
                        // session entry, so both show the same price.
                        AppDatabase.getInstance().iabSkuDao().updatePrice(skuDetails.sku, skuDetails.price, skuDetails.priceAmountMicros, skuDetails.priceCurrencyCode)
                        val iabSkuEntity = UserSession.instance.getIabSkus()?.find { skuDetails.sku == it.productId }
                        iabSkuEntity?.price = skuDetails.price
                    }
                    skuDetailsList.addAll(list)
                }
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                Logger.log("onSkuDetailsResponse: $responseCode $debugMessage")
            }

            else -> {
            }
        }
    }
    fun querySkuDetails() {
        Logger.log("querySkuDetails")
        val skuList = mutableListOf<String>()
        // Blank ids are dropped, and no request is sent when none remain.
        AppDatabase.getInstance().iabSkuDao().getProductIdsByType("INAPP")?.forEach {
            if (!it.isNullOrEmpty()) {
                skuList.add(it)
            }
        }
        if(!skuList.isNullOrEmpty()) {
            val skuDetailsParamsBuilder = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP).setSkusList(skuList).build()
            billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder, this)
        }

        // Each request covers one product type, so subscriptions need their own call; both calls
        // answer into onSkuDetailsResponse, which can therefore run twice per setup.
        val skuList2 = mutableListOf<String>()
        AppDatabase.getInstance().iabSkuDao().getProductIdsByType("SUBS")?.forEach {
            if (!it.isNullOrEmpty()) {
                skuList2.add(it)
            }
        }
        if(!skuList2.isNullOrEmpty()) {
            val skuDetailsParamsBuilder2= SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS).setSkusList(skuList2).build()
            billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder2, this)
        }

    }

    /**
     * Returns only the launch response code; whether the purchase went through arrives later in
     * onPurchasesUpdated.
     */
    fun startPurchase(activity: Activity, skuDetails: SkuDetails, userId: String):Int {
        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
            .setObfuscatedAccountId(userId).build()
        val result = launchBillingFlow2(activity, billingFlowParams)
        return result
    }

    fun queryPurchases() {
        // Only logs; both queries are still issued.
        if (!billingClient.isReady) {
            Logger.log("queryPurchases: BillingClient is not ready")
        }
        Logger.log("queryPurchases: SUBS")
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)
        Logger.log("queryPurchases: INAPP")
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this)
        // Runs as soon as both requests are queued, before either result comes back.
        queryCallback?.invoke()
    }

    fun processPurchases(list: List<Purchase>?) {
        Logger.log("processPurchases: ${list?.size} purchase(s)")
        purchasesCallback?.invoke(list)
        // An empty list, or a null one from a cancelled flow, still reaches purchasesCallback and
        // is only logged as unchanged here.
        if (isPurchaseListEmpty(list)) {
            Logger.log("processPurchases: Purchase list has not changed")
        }
    }

    fun isPurchaseListEmpty(list: List<Purchase>?): Boolean {
        return list.isNullOrEmpty()
    }

    fun launchBillingFlow2(activity: Activity, billingFlowParams: BillingFlowParams):Int {
        if (!billingClient.isReady) {
            Logger.log("launchBillingFlow: BillingClient is not ready")
        }
        val billingResult =billingClient.launchBillingFlow(activity, billingFlowParams)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logger.log("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }


    fun onDestroy() {
        Logger.log("ON_DESTROY")
        // An ended client cannot be reconnected, so onCreate has to build a new one before billing
        // is used again.
        if (billingClient.isReady) {
            Logger.log("BillingClient can only be used once -- closing connection")
            billingClient.endConnection()
        }
    }

    fun isReady(): Boolean {
        return billingClient.isReady
    }

    fun onPurchaseNotify(model: PurchaseNotifyModel?) {
        if(model ==null)return
        // Proceeds when the server reports success or the code is 3001.
        if(model.success == true || model.code == 3001) {
            // Only one-time (in-app) products are consumed
            if ("INAPP".equals(model.skuEntity?.type, true)) {
                // Without a purchase token there is nothing to consume, so the method returns.
                val purchaseToken = model.purchase?.purchaseToken ?: return
                val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                // Consuming the purchase lets the same in-app product be bought again.
                billingClient.consumeAsync(consumeParams) { result, str ->
                    onConsumeResult(result, str)
                }
            }
        }
    }
}
