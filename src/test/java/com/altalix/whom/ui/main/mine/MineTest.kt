package com.altalix.whom.ui.main.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.util.AppInfo
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.preferences.getToken2
import com.altalix.whom.preferences.notDisturb
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.live.message.IMKit
import host.runMainLooperFor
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.api.ApiServer
import java.time.Duration

/** My page and settings: do-not-disturb, edit profile, lucky spin, logout and delete, blacklist, about. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity
    /**
     * Destination id last reported by the nav controller, 0 until a first report.
     */
    private var at = 0

    @Before
    fun signIn() {
        api = ApiServer.start()
        // Runs before the activity is built, so the app starts already signed in.
        PrefsStore.setToken(runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }.token)
    }

    @After
    fun stop() {
        IMKit.logout()
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    /** Lets the main thread's clock run (animations, delays) while the workers answer. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 100 ms each round, so a post delayed by 300 ms runs
            // in the third round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // done is not wrapped, so a find(...)!! on a view not yet shown throws at once rather
            // than waiting.
            if (done()) return
            runMainLooperFor(20)
        }
    }

    /**
     * Null when no view with this id is in the activity's window.
     */
    private fun <T : View> find(id: Int): T? = activity.window.decorView.findViewById(id)

    private fun click(id: Int) {
        find<View>(id)!!.performClick()
        // A condition that is already true stops after one round: a single 100 ms step for the
        // tap's posted work.
        idleUntil { true }
    }

    private fun account() = runBlocking { AppRepositories.accountRepository.fetchAccount() }!!

    /** Starts the app with the session and opens the Mine tab, which shows the balance. */
    private fun openMine() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .navController.addOnDestinationChangedListener { _, destination, _ -> at = destination.id }
        controller.start().resume().visible()
        // Waits for the Main destination and for ivMine to be present, since click() fails with a
        // null pointer on a missing view.
        idleUntil { at == R.id.moment_fragment && find<View>(R.id.ivMine) != null }
        click(R.id.ivMine)
        // While tvCoins is absent, ?.text.toString() gives the string null, so the wait simply
        // goes on; 1000 is the balance the test expects.
        idleUntil { find<TextView>(R.id.tvCoins)?.text.toString() == "1000" }
        assertEquals("1000", find<TextView>(R.id.tvCoins)!!.text.toString())
    }

    private fun openSettings() {
        openMine()
        click(R.id.tvSetting)
        // click() idles only once before this check, so the settings destination must be reached
        // within that round.
        assertEquals(R.id.settingsFragment, at)
    }

    @Test
    fun myPageTurnsDoNotDisturbOnAfterConfirming() {
        openMine()
        click(R.id.tvNotDisturb)
        click(R.id.btn_ok)
        idleUntil { find<CompoundButton>(R.id.switchDisturb)!!.isChecked }
        assertTrue(find<CompoundButton>(R.id.switchDisturb)!!.isChecked)
        // The confirmed switch is also stored on the server's account as 1.
        assertEquals(1, account().notDisturbed)
    }

    @Test
    fun doNotDisturbGoesOffWithoutAsking() {
        PrefsStore.notDisturb = true
        // Do-not-disturb starts on, both in the stored flag and through setOnlineStatus(true),
        // before the page opens.
        runBlocking { AppRepositories.accountRepository.setOnlineStatus(true) }
        openMine()
        click(R.id.tvNotDisturb)
        // Turning it off shows no confirm dialog, so btn_ok is absent.
        assertNull(find(R.id.btn_ok))
        idleUntil { !find<CompoundButton>(R.id.switchDisturb)!!.isChecked }
        assertEquals(0, account().notDisturbed)
    }

    @Test
    fun luckySpinSpendsASpinAndShowsTheReward() {
        openMine()
        click(R.id.clLuckSpin)
        idleUntil { at == R.id.nav_main && find<View>(R.id.ivPoint) != null }
        // Its rules dialog draws the rules.
        click(R.id.tvRules)
        // Null while the rules list is absent; otherwise the text of each laid-out row.
        val rules = { find<RecyclerView>(R.id.rvRules)?.children?.map { it.findViewById<TextView>(R.id.tvRule).text.toString() }?.toList() }
        idleUntil { rules()?.isNotEmpty() == true }
        // Rows are numbered: the first reads 1. followed by the rule1 string.
        assertEquals("1." + activity.getString(R.string.rule1), rules()?.firstOrNull())
        (find<View>(R.id.rvRules)!!.parent as View).findViewById<View>(R.id.ivClose).performClick()
        click(R.id.ivPoint)
        idleUntil { find<View>(R.id.btnConfirm) != null }
        assertTrue(find<TextView>(R.id.tvResult)!!.text.isNotEmpty())
        // One spin is spent, and the account is expected to keep 1.
        assertEquals(1, account().remainLuckySpins)
    }

    @Test
    fun logoutEndsTheSessionAtLogin() {
        openSettings()
        click(R.id.btnLogout)
        click(R.id.btnQuit)
        idleUntil { at == R.id.loginFragment && !IMKit.isLogged() }
        assertEquals(R.id.loginFragment, at)
        // Logout leaves the stored token as the empty string.
        assertEquals("", PrefsStore.getToken2())
        assertFalse(IMKit.isLogged())
    }

    @Test
    fun deleteAccountTakesTheWordDeleteThenRemovesTheAccount() {
        openSettings()
        click(R.id.btnDelete)
        find<EditText>(R.id.et_content)!!.setText("remove")
        click(R.id.btn_sure)
        // remove is refused: settings stays the destination.
        assertEquals(R.id.settingsFragment, at)
        find<EditText>(R.id.et_content)!!.setText("Delete")
        click(R.id.btn_sure)
        idleUntil { at == R.id.loginFragment }
        assertEquals(R.id.loginFragment, at)
        // The account is gone: its password signs in no more.
        assertTrue(runCatching { runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() } }.isFailure)
    }

    @Test
    fun blacklistShowsABlockedUserAndUnblocks() {
        // The block goes through the repository before the page opens; first() waits for its first
        // value.
        runBlocking { AppRepositories.anchorRepository.blockAnchor("510001").first() }
        openSettings()
        click(R.id.tvBlacklist)
        idleUntil { find<View>(R.id.iv_remove) != null }
        assertEquals("Lucia", find<TextView>(R.id.tv_name)!!.text.toString())
        click(R.id.iv_remove)
        // The removal is polled on the adapter's count until the list is empty.
        idleUntil { find<RecyclerView>(R.id.rvBlacklist)!!.adapter!!.itemCount == 0 }
        assertEquals(0, find<RecyclerView>(R.id.rvBlacklist)!!.adapter!!.itemCount)
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPage() {
        openSettings()
        click(R.id.tvAboutUs)
        assertEquals(R.id.mainFragment, at)
        assertEquals(AppInfo.versionName, find<TextView>(R.id.tvVersion)!!.text.toString())
        // Guards against both values being empty and so matching trivially.
        assertTrue(AppInfo.versionName.isNotEmpty())
        click(R.id.tvPrivacyPolicy)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.app.example/privacy", page.dataString)
    }

    @Test
    fun editProfileRenamesTheUser() {
        openMine()
        click(R.id.ivEdit)
        click(R.id.llNameContainer)
        // at holds destination ids, and the name input reports
        // action_inputTextFragment_to_nav_user as its destination id.
        assertEquals(R.id.action_inputTextFragment_to_nav_user, at)
        find<EditText>(R.id.et_input)!!.setText("Tess")
        click(R.id.btnDone)
        idleUntil { at == R.id.editProfileFragment }
        assertEquals(R.id.editProfileFragment, at)
        assertEquals("Tess", runBlocking { AppRepositories.accountRepository.fetchUserProfile().first() }!!.userName)
    }

    @Test
    fun nameInputRefusesFiveDigitsInARow() {
        openMine()
        click(R.id.ivEdit)
        click(R.id.llNameContainer)
        val input = find<EditText>(R.id.et_input)!!
        // Four digits in a row keep Done enabled; adding a fifth, giving 12345, disables it.
        input.setText("Tess 1234")
        assertTrue(find<View>(R.id.btnDone)!!.isEnabled)
        input.setText("Tess 12345")
        assertFalse(find<View>(R.id.btnDone)!!.isEnabled)
    }
}
