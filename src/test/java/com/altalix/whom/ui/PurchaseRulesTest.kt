/*
 * Checks the server-side purchase rules. A store receipt adds coins only after it is paid, and
 * only once. A web order counts as paid only through its own queried status. A voucher applies
 * only within its prices, placements and channels, and only once. Each test starts the ApiServer,
 * builds the account and order repositories over one RetrofitManager and the shared AppDatabase,
 * logs in and stores the token in PrefsStore. ApiServer.pay marks a receipt token or order id as
 * paid, which turns each check from refused to accepted.
 */
package com.altalix.whom.ui

import api.RetrofitManager
import app.live.prefs.PrefsStore
import com.altalix.whom.data.entity.calculatePrice
import com.altalix.whom.data.entity.canUseForChannel
import com.altalix.whom.data.entity.isAvailableForSku
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.PaymentChannel
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.setToken
import com.altalix.whom.repository.AccountRepository
import com.altalix.whom.repository.OrderRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.api.ApiServer

/** The purchase checks and voucher rules that buying rests on. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRulesTest {
    private lateinit var server: ApiServer
    private lateinit var accounts: AccountRepository
    private lateinit var orders: OrderRepository

    @Before
    fun signIn() = runBlocking {
        // Started first, since the login at the end of this setup already calls it.
        server = ApiServer.start()
        val api = RetrofitManager()
        accounts = AccountRepository(api.getAccountApi(), AppDatabase.getInstance())
        orders = OrderRepository(api.getOrderApi(), AppDatabase.getInstance())
        // login returns a flow, and first() takes its first value; its token is in PrefsStore
        // before any order call is made.
        PrefsStore.setToken(accounts.login("tester", "secret").first().token)
    }

    @After
    fun stop() = server.stop()

    /**
     * Reads the balance from the server on each call; the !! fails the test if no account comes
     * back.
     */
    private fun coins() = runBlocking { accounts.fetchAccount()!!.gemsBalance }

    /**
     * Creates a third-party inapp order for pid, with channel defaulting to card and an empty
     * voucher sent as an empty coupon_history_id. The tests read a null result as a refused order.
     */
    private fun card(pid: String, voucher: String = "", channel: String = "card") = orders.let {
        runBlocking { it.createThirdOrderWithVoucher(mapOf("type" to "inapp", "pid" to pid, "channel" to channel, "coupon_history_id" to voucher)) }
    }

    @Test
    fun storeReceiptCountsOnlyOncePaidAndOnlyOnce() = runBlocking {
        val before = coins()
        // Before the token is paid, the server answers 3000 and adds nothing.
        assertEquals(3000, orders.submitOrder("inapp", "coins_100", "tok", "{}", "").status)
        ApiServer.pay("tok")
        // After pay, the same receipt verifies.
        assertTrue(orders.submitOrder("inapp", "coins_100", "tok", "{}", "").isSuccess)
        // Already verified: BillingManager consumes the purchase on this code too.
        assertEquals(3001, orders.submitOrder("inapp", "coins_100", "tok", "{}", "").status)
        // Only the one success added coins: 100 for coins_100, and neither the refused submit nor
        // the repeat added any.
        assertEquals(before + 100, coins())
    }

    @Test
    fun webOrderIsPaidOnlyWhenItsOwnStatusSaysSo() = runBlocking {
        // Order 101 is created unpaid; the !! fails the test if it is refused or has no id.
        val id = card("101")!!.orderId!!
        val check = PurchaseViewModel()
        // isPurchaseSuccess is given the order id and the queried web-pay status, and before pay
        // it is false.
        assertFalse(check.isPurchaseSuccess(id, orders.queryWebPayOrder(id).first()))
        ApiServer.pay(id)
        assertTrue(check.isPurchaseSuccess(id, orders.queryWebPayOrder(id).first()))
        // With the paid status but another order id (T0), the check is false, so the id must match
        // as well as the status.
        assertFalse(check.isPurchaseSuccess("T0", orders.queryWebPayOrder(id).first()))
    }

    @Test
    fun voucherGoesWithItsChannelsWithinItsPricesAndOnce() {
        // single() requires the test user to hold exactly one voucher.
        val voucher = runBlocking { orders.fetchVoucherList() }.single()
        // 4.99 in micros, on placement 1: a pack inside the voucher's rules.
        val pack = IabSkuEntity().apply { priceMicros = 4_990_000; placement = 1 }
        assertTrue(voucher.isAvailableForSku(pack))
        // A 0.99 price and placement 3 each fall outside them.
        assertFalse(voucher.isAvailableForSku(IabSkuEntity().apply { priceMicros = 990_000; placement = 1 }))
        assertFalse(voucher.isAvailableForSku(IabSkuEntity().apply { priceMicros = 4_990_000; placement = 3 }))
        assertFalse(voucher.canUseForChannel("googleplay"))
        val visa = PaymentChannel(null, 4_990_000, "USD", 0, "coins_600", "card", "card", "country", "visa")
        // A card channel quoting 4.99 USD shows 4.49 once the voucher is applied, 0.50 less.
        assertTrue(voucher.calculatePrice(visa).contains("4.49"))

        // The voucher refuses googleplay, so an order naming it on that channel is refused.
        assertNull(card("102", voucher.couponId, "googleplay"))
        // A card order with the voucher goes through and is paid, which uses the voucher.
        ApiServer.pay(card("102", voucher.couponId)!!.orderId!!)
        // The same voucher on a second order is refused.
        assertNull(card("102", voucher.couponId))
    }
}
