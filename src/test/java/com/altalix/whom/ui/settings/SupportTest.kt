package com.altalix.whom.ui.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import app.push.mqtt.MqttChatClient
import app.support.sdk.util.InitFlags
import com.altalix.whom.R
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.live.message.IMKit
import com.ljoy.chatbot.ChatMainActivity
import com.ljoy.chatbot.FAQActivity
import com.support.sdk.core.AppContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import servers.api.ApiServer
import servers.support.SupportServer

/** Support (#15 K1, K2): the support chat from my page, with its conversation; the FAQs from settings. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private lateinit var api: ApiServer
    private lateinit var support: SupportServer
    private lateinit var activity: MainActivity
    private var screen: ActivityController<*>? = null
    private var at = 0

    @Before
    fun signIn() {
        api = ApiServer.start()
        support = SupportServer.start()
        PrefsStore.setToken(runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }.token)
    }

    @After
    fun stop() {
        screen?.destroy()
        MqttChatClient.getSharedClient().disconnect()
        support.stop()
        IMKit.logout()
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun click(id: Int) {
        activity.window.decorView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the app with the session and opens the Mine tab once the profile and wallet are in. */
    private fun openMine() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .navController.addOnDestinationChangedListener { _, destination, _ -> at = destination.id }
        controller.start().resume().visible()
        idleUntil { activity.sharedViewModel.userWalletLiveData.value != null && PrefsStore.run { garriMexAppId() }.isNotEmpty() }
        click(R.id.ivMine)
    }

    private fun PrefsStore.garriMexAppId() = com.altalix.whom.preferences.getGarriMexAppId2(this).orEmpty()

    private fun nextScreen(): android.content.Intent {
        var next: android.content.Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun customerServiceOpensTheChatInTheUsersConversation() {
        openMine()
        click(R.id.tvCustomerService)
        val next = nextScreen()
        assertEquals(ChatMainActivity::class.java.name, next.component!!.className)
        screen = Robolectric.buildActivity(ChatMainActivity::class.java, next).setup()
        // The agent opens a conversation for this user at login.
        idleUntil { AppContext.getInstance().conversationKey.conversationId == support.conversations["local_app/20001"] }
        assertEquals(support.conversations["local_app/20001"], AppContext.getInstance().conversationKey.conversationId)
    }

    @Test
    fun faqInSettingsListsTheFaqSections() {
        openMine()
        click(R.id.tvSetting)
        click(R.id.tvFaq)
        val next = nextScreen()
        assertEquals(FAQActivity::class.java.name, next.component!!.className)
        idleUntil { InitFlags.faqReady }
        val faqs = Robolectric.buildActivity(FAQActivity::class.java, next).setup().also { screen = it }.get()
        val titles = (0 until faqs.list.childCount).map {
            faqs.list.getChildAt(it).findViewById<TextView>(R.id.garrimex_faq_list_tv).text.toString()
        }
        assertTrue(titles.toString(), titles.contains("Account"))
    }
}
