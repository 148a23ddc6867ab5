/*
 * Exercises buying coins from MainActivity through CoinStoreFragment, PayChannelFragment,
 * WebPayFragment and the screens of the Mine tab, against an ApiServer started for each test.
 * Screens are opened by navigating with PublishNavDirections and awaited with screen(), which
 * polls the NavHostFragment's primary fragment. A web payment is finished by calling ApiServer.pay
 * with the trade_sn of the web view's last URL and then pressing back. Balances are always read
 * from the server through fetchAccount, and the UI is checked only after the looper has been
 * idled.
 */
package com.altalix.whom.ui

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.nav.publish.PublishNavDirections
import com.altalix.whom.R
import com.altalix.whom.data.entity.OrderEntity
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.allowThirdPay
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.coinstore.CoinStoreFragment
import com.altalix.whom.ui.freecoin.FreeCoinFragment
import com.altalix.whom.ui.main.MainFragment
import com.altalix.whom.ui.main.drawn
import com.altalix.whom.ui.paychannel.PayChannelFragment
import com.altalix.whom.ui.record.RecordFragment
import com.altalix.whom.ui.settings.SettingsFragment
import com.altalix.whom.ui.vip.VipFragment
import com.altalix.whom.ui.voucher.VoucherFragment
import com.altalix.whom.ui.web.WebPayFragment
import com.android.billingclient.api.Purchase
import com.live.message.IMKit
import host.runMainLooperFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import servers.api.ApiServer
import java.time.Duration

/** Coins and payments, from Main to the screens of its Mine tab. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        // The server starts before the login request, and the token is stored before MainActivity
        // is built, so the activity starts with it already in PrefsStore.
        api = ApiServer.start()
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setup waits for three things: Main on top, the store's SKU list loaded, and third-party
        // pay allowed, since the web channels below rely on the last one.
        idleUntil { top() is MainFragment && activity.sharedViewModel.iabSkuList.isNotEmpty() && PrefsStore.allowThirdPay }
    }

    @After
    fun stop() {
        IMKit.logout()
        // Waits for IM to log out before the server stops, so the logout still has a server to
        // talk to.
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    /**
     * Each round advances the main looper's clock by 50 ms, checks done, then calls
     * runMainLooperFor(20). After the given number of rounds it returns without failing, so every
     * test asserts after it; idleUntil(20) { false } serves as a fixed wait of 20 rounds.
     */
    private fun idleUntil(times: Int = 200, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            runMainLooperFor(20)
        }
    }

    /**
     * The primary navigation fragment of the NavHostFragment's child manager is the current
     * destination; it may be null until navigation has happened.
     */
    private fun top(): Fragment? = (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    private inline fun <reified F : Fragment> screen(): F {
        // Waits until the top screen is an F with its view created; the cast on the next line
        // throws ClassCastException if another screen is still on top.
        idleUntil { (top() as? F)?.view != null }
        return top() as F
    }

    /**
     * Reads the balance from the server on every call; the !! throws when the account comes back
     * null.
     */
    private fun balance() = runBlocking { AppRepositories.accountRepository.fetchAccount()!!.gemsBalance }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun click(view: View) {
        // Waits until a click listener is set, since a click on a view that is not yet bound would
        // do nothing.
        idleUntil { view.hasOnClickListeners() }
        view.performClick()
    }

    /** Opens a screen with the directions that Main's Mine tab uses (its pager has no room to lay out its pages here). */
    private inline fun <reified F : Fragment> open(directions: NavDirections): F {
        activity.controller.navigate(directions)
        return screen()
    }

    private fun store(): CoinStoreFragment = open(PublishNavDirections.actionToCoinStore())

    /** The rows that [list] draws, scrolled into view one by one as a user does, once it draws any. */
    private fun rows(list: RecyclerView): Sequence<View> {
        // Waits until the list draws at least one row, then returns a new sequence of its rows.
        idleUntil { list.drawn { it }.any() }
        return list.drawn { it }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the store's pack of [coins] and comes to the pay channels that the server offers for it. */
    private fun buy(store: CoinStoreFragment, coins: String): PayChannelFragment {
        // Matches the pack by the exact text of its coin count; first() throws
        // NoSuchElementException when no row shows that text.
        rows(store.dataBinding.rvCoinProducts).first { it.text(R.id.tvCoinCount) == coins }.performClick()
        return screen()
    }

    /** Taps the channel in [row]. */
    private fun pick(channels: PayChannelFragment, row: Int) = rows(channels.dataBinding.rvPayMethod).elementAt(row).performClick()

    /** Picks the channel in [row] and pays with it: the web page of the order opens. */
    private fun toWebPay(channels: PayChannelFragment, row: Int): WebPayFragment {
        pick(channels, row)
        channels.dataBinding.lottieButton.performClick()
        return screen()
    }

    /** The buyer pays the order on its page (the test's ApiServer.pay) and goes back to the app. */
    private fun payOnWeb(web: WebPayFragment) {
        // The order's trade number comes from the query of the URL the web view loaded last;
        // paying it on the server comes before going back, which lets the app see the order as
        // paid and show the success toast.
        ApiServer.pay(Uri.parse(shadowOf(web.dataBinding.wvContent).lastLoadedUrl).getQueryParameter("trade_sn"))
        web.dataBinding.navTitleBar.getBackImageView().performClick()
        idleUntil { toast() == activity.getString(R.string.purchase_success) }
    }

    @Test
    fun walletRefreshShowsTheServersBalance() {
        val label = store().dataBinding.btnCoins
        val before = balance()
        idleUntil { label.text.toString() == "$before" }
        // watchAd credits the reward on the server only; the label shows it only after
        // fetchUserWallet reloads the wallet.
        val reward = runBlocking { AppRepositories.getConfigRepository().watchAd() }!!.rewardperad!!
        // As Mine's pull to refresh asks for it.
        activity.sharedViewModel.fetchUserWallet()
        idleUntil { label.text.toString() == "${before + reward}" }
        assertEquals("${before + reward}", label.text.toString())
    }

    @Test
    fun playPurchaseIsNotReadyHereAndRestoreCreditsAStorePurchaseOnlyOncePaid() {
        // Play billing does not connect here, so paying with the store channel ends in the
        // not-ready toast.
        buy(store(), "100").dataBinding.lottieButton.performClick()
        idleUntil { toast() == activity.getString(R.string.billing_not_ready) }
        assertEquals(activity.getString(R.string.billing_not_ready), toast())

        // A purchase that the store reported earlier waits in the order table to be uploaded.
        val sku = activity.sharedViewModel.iabSkuList.first { it.productId == "coins_100" }
        // A Purchase in state 1 and an order row with state 1 stand for a store purchase waiting
        // to be uploaded.
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"coins_100","purchaseToken":"tok1","purchaseState":1}""", "")
        AppDatabase.getInstance().orderDao().insert(OrderEntity.createGoogleOrder(purchase, sku).apply { state = 1 })
        val before = balance()
        // Restore in the settings with nothing paid: no success and no coins.
        val restore = open<SettingsFragment>(PublishNavDirections.actionToSettings()).dataBinding.tvRestorePurchase
        click(restore)
        idleUntil(20) { false }
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.purchase_success)))
        assertEquals(before, balance())
        // Once the server marks this purchase token as paid, the second restore credits the 100
        // coins of coins_100.
        ApiServer.pay("tok1")
        click(restore)
        idleUntil { balance() == before + 100 }
        assertEquals(before + 100, balance())
    }

    @Test
    fun payChannelsOfAPackAreTheStoreAndItsCards() {
        val channels = buy(store(), "600")
        assertEquals("600", channels.dataBinding.tvCoinCount.text.toString())
        // The 600 pack offers exactly three channels: the store and two more rows, the last of
        // which has the price checked below.
        assertEquals(3, rows(channels.dataBinding.rvPayMethod).count())
        pick(channels, 2)
        assertTrue(channels.dataBinding.tvPrice.text.contains("4.99"))
    }

    @Test
    fun webPaymentCreditsCoinsOnlyOnceTheOrderIsPaid() {
        val web = toWebPay(buy(store(), "100"), 1)
        val before = balance()
        // Finishing before the order is paid gives the failed toast and leaves the balance
        // unchanged; only after payOnWeb does the balance rise by 100.
        web.finishPayment()
        idleUntil { toast() == activity.getString(R.string.purchase_failed) }
        assertEquals(before, balance())
        payOnWeb(web)
        assertEquals(before + 100, balance())
        // The local session's balance must match the server's after the purchase.
        assertEquals(balance(), UserSession.gemsBalance2)
    }

    @Test
    fun vipBoughtOnTheWebMakesAVipMember() {
        click(open<VipFragment>(PublishNavDirections.actionToVip()).dataBinding.lottieContinue)
        payOnWeb(toWebPay(screen(), 1))
        assertTrue(UserSession.isVipMember())
        // Goes back from the pay channels, then from the VIP screen, to reach Main again.
        click(screen<PayChannelFragment>().dataBinding.navTitleBar.getBackImageView())
        click(screen<VipFragment>().dataBinding.ivBack)
        idleUntil { top() is MainFragment }
        assertTrue(top() is MainFragment)
        // The Mine tab says until when.
        click(activity.findViewById(R.id.ivMine))
        val until = { activity.findViewById<TextView?>(R.id.tvBecomeVip)?.text.toString() }
        idleUntil { until().startsWith("Vip") }
        // The Mine tab text must read "Vip valid until " followed by a date in the form
        // yyyy-mm-dd.
        assertTrue(until(), until().matches(Regex("Vip valid until \\d{4}-\\d{2}-\\d{2}")))
    }

    @Test
    fun firstRechargeOfferEndsWhenBought() {
        val store = store()
        idleUntil { store.dataBinding.clFirstContainer.visibility == View.VISIBLE }
        // The first-recharge offer is the coins_first SKU; buying it adds 300 coins and sets the
        // reward countdown to 0 both locally and on the server.
        assertEquals("coins_first", store.dataBinding.firstIabSku!!.productId)
        val before = balance()
        click(store.dataBinding.btnFirstPrice)
        payOnWeb(toWebPay(screen(), 1))
        assertEquals(before + 300, balance())
        assertEquals(0L, activity.sharedViewModel.rewardCountdownLiveData.value)
        assertEquals(0L, runBlocking { AppRepositories.accountRepository.fetchReward() }!!.countDown)
    }

    @Test
    fun voucherTakenToTheStoreDiscountsTheCardPriceAndIsUsedByThePayment() {
        val voucher = rows(open<VoucherFragment>(PublishNavDirections.actionToVouchers()).dataBinding.rvVouchers).first()
        // The card's words, not their resource names.
        assertEquals(listOf("10%\nOFF", "Use now"), listOf(R.id.tvDiscount, R.id.btnAction).map { voucher.findViewById<TextView>(it).text.toString() })
        voucher.performClick()
        val channels = buy(screen(), "600")
        pick(channels, 1)
        // With the voucher carried to the store, the price of the channel in row 1 shows 4.49.
        assertTrue(channels.dataBinding.tvPrice.text.contains("4.49"))
        payOnWeb(toWebPay(channels, 1))
        // After payment the account's single voucher reports useStatus 1.
        assertEquals(1, runBlocking { AppRepositories.recharge.fetchVoucherList() }.single().useStatus)
    }

    @Test
    fun recordsListTheLedgerOfTheAccount() {
        runBlocking { AppRepositories.getConfigRepository().watchAd() }
        // A call of Lucia (60 coins a minute) that starts its first minute.
        val channel = runBlocking { AppRepositories.callRepository.createCall(510001, 0) }.data!!.channel
        runMainLooperFor(1000)
        runBlocking { AppRepositories.callRepository.endCall(channel, 0) }
        payOnWeb(toWebPay(buy(store(), "100"), 1))
        // The store's title bar menu icon opens RecordFragment.
        click(store().dataBinding.navTitleBar.getMenuImageView())
        // Newest first, in the day's group.
        val lines = rows(screen<RecordFragment>().dataBinding.rvRecord).flatMap { day ->
            day.findViewById<ViewGroup>(R.id.llContainer).children.map { it.text(R.id.tv_reason) + " " + it.text(R.id.tv_cost) }
        }.toList()
        // Newest first: the ad reward from watchAd came first, so it is last as "Recharge + 5",
        // below the call's "Video call - 60" and the "Recharge + 100" of the pack bought last.
        assertEquals(listOf("Recharge + 100", "Video call - 60", "Recharge + 5"), lines)
    }

    @Test
    fun rewardedVideoOnFreeCoinsPaysItsCoins() {
        val free = open<FreeCoinFragment>(PublishNavDirections.actionToFreeCoins())
        // The rules text counts remaining ads; one watch takes it from 3 left to 2 left and adds 5
        // coins on the server, and then in UserSession.
        idleUntil { free.dataBinding.tvRulesContentFree.text.contains("(3 left") }
        val before = balance()
        click(free.dataBinding.btnGoWatch)
        idleUntil { free.dataBinding.tvRulesContentFree.text.contains("(2 left") }
        assertEquals(before + 5, balance())
        idleUntil { UserSession.gemsBalance2 == before + 5 }
        assertEquals(before + 5, UserSession.gemsBalance2)
    }
}
