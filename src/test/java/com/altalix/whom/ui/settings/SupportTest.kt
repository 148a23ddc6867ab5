/*
 * Runs the app under Robolectric against a local API server and a local support server to check
 * the support chat with its network check and rating card, the FAQ list and an FAQ's page, a
 * customer-service deep link while the API is down, and a chat video download. Each test starts
 * both servers and stores a login token first. Helpers share state: activity is set by openMine or
 * by the deep-link test, at follows the nav destination, and screens gathers built activities for
 * teardown. idleUntil gives up silently after 30 seconds, so the assertion after it reports the
 * failure.
 */
package com.altalix.whom.ui.settings

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import app.push.mqtt.MqttChatClient
import app.support.sdk.util.InitFlags
import com.altalix.whom.R
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.dispatcherDeepLink
import com.live.message.IMKit
import com.ljoy.chatbot.ChatMainActivity
import com.ljoy.chatbot.FAQActivity
import com.ljoy.chatbot.WebViewActivity
import com.support.sdk.core.AppContext
import garrimex.faq.web.DownloadUtil
import garrimex.faq.web.ReportDao
import garrimex.storage.FaqDataGateway
import host.runMainLooperFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.fusesource.mqtt.client.Callback
import org.json.JSONArray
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import servers.api.ApiServer
import servers.support.SupportServer
import java.io.File
import java.nio.file.Files

/**
 * Support: the support chat from my page, with its conversation, the network check and the rating
 * card; the FAQs from settings and an FAQ's page.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private lateinit var api: ApiServer
    private lateinit var support: SupportServer
    private lateinit var activity: MainActivity
    /**
     * Every activity that show builds is kept here so stop can destroy it before the servers go
     * down.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Written by the destination listener that openMine adds; it holds the id of the nav host's
     * latest destination.
     */
    private var at = 0

    @Before
    fun signIn() {
        api = ApiServer.start()
        support = SupportServer.start()
        PrefsStore.setToken(runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }.token)
    }

    @After
    fun stop() {
        screens.forEach { it.destroy() }
        MqttChatClient.traceSent = false
        MqttChatClient.getSharedClient().disconnect()
        support.stop()
        IMKit.logout()
        // The logout takes effect later, so the loop waits for it before the API server stops.
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    /**
     * Each round runs the main looper's due tasks, checks done, then advances the looper 50 ms. On
     * timeout it returns without failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            runMainLooperFor(50)
        }
    }

    /**
     * Looks the id up under the whole decor view, so views of the window outside the current
     * fragment are found too. Then it drains the looper so the click's posted work has run before
     * the next step.
     */
    private fun click(id: Int) {
        activity.window.decorView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the app with the session and opens the Mine tab once the profile and wallet are in. */
    private fun openMine() {
        // The activity is built in steps so the destination listener is attached after create and
        // before start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .navController.addOnDestinationChangedListener { _, destination, _ -> at = destination.id }
        controller.start().resume().visible()
        // Mine is tapped only once the wallet has loaded and a non-empty app id is stored.
        idleUntil { activity.sharedViewModel.userWalletLiveData.value != null && PrefsStore.run { garriMexAppId() }.isNotEmpty() }
        click(R.id.ivMine)
    }

    /**
     * A missing id reads as an empty string, so the wait in openMine treats null and empty alike.
     */
    private fun PrefsStore.garriMexAppId() = com.altalix.whom.preferences.getGarriMexAppId2(this).orEmpty()

    private fun nextScreen(from: Activity = activity): android.content.Intent {
        var next: android.content.Intent? = null
        // The also stores the intent the first time one is there, and the loop then stops; the !!
        // throws if none came within 30 seconds.
        idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * setup runs the activity through create, start, resume and visible.
     */
    private fun <T : Activity> show(screen: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(screen, intent).setup().also { screens.add(it) }.get()

    /** The texts shown under [view]. */
    private fun texts(view: View): List<String> = when {
        // Hidden or gone subtrees add nothing; the rest is read depth first in child order, so the
        // list follows the screen's layout.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows that the chat list has laid out. */
    private fun ChatMainActivity.rows() = (0 until msgListView.childCount).map { msgListView.getChildAt(it) }

    /** What the chat screen's send button does with a typed message; the agent gets it. */
    private fun ChatMainActivity.send(text: String) {
        // The wait holds until the support server has recorded a chat whose second field equals
        // the text.
        ReportDao.sendTextMessage("0", text, this, this, null)
        idleUntil { support.chats.any { it[1] == text } }
    }

    /** The agent closes the conversation; a new rating card shows. */
    private fun ChatMainActivity.closedCard(): View {
        // The cards counted before the close let the wait see a new card and not an older one. The
        // last row with a rating bar is then the newest card.
        val cards = conversations.count { it.viewType == 10 }
        support.close("local_app/20001")
        idleUntil { conversations.count { it.viewType == 10 } > cards }
        return rows().last { it.findViewById<View>(R.id.garrimex_ratingBar1) != null }
    }

    @Test
    fun customerServiceOpensTheChatInTheUsersConversation() {
        openMine()
        click(R.id.tvCustomerService)
        val next = nextScreen()
        assertEquals(ChatMainActivity::class.java.name, next.component!!.className)
        val chat = show(ChatMainActivity::class.java, next)
        // The agent opens a conversation for this user at login.
        idleUntil { AppContext.getInstance().conversationKey.conversationId == support.conversations["local_app/20001"] }
        assertEquals(support.conversations["local_app/20001"], AppContext.getInstance().conversationKey.conversationId)

        // A trigger word of the init answer asks to check the network; Yes reports the probed server into the chat.
        chat.send("network")
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Check the network now?", ask?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        ask!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { support.chats.any { it[1] == "network,traceroute" } }
        // The shown texts go in as the failure message; the check passes when the local address
        // appears in some row.
        assertTrue(chat.rows().flatMap(::texts).toString(), chat.rows().flatMap(::texts).contains("127.0.0.1"))

        // The agent's close shows the rating card: a low rating asks why (the card's three suggestions) ...
        chat.send("Thanks")
        var card = chat.closedCard()
        // Setting a rating of 2 shows the feedback panel; only its visible checkable items count
        // as suggestions.
        card.findViewById<RatingBar>(R.id.garrimex_ratingBar1).rating = 2f
        val panel = card.findViewById<ViewGroup>(R.id.garrimex_ll_evaluation_feedback)
        val suggestions = (0 until panel.childCount).map { panel.getChildAt(it) }
            .filter { it is CheckedTextView && it.visibility == View.VISIBLE }
        assertEquals(listOf("Slow reply", "Did not solve my problem", "Unfriendly"), suggestions.flatMap(::texts))
        // Picks the second suggestion, which shows as "Did not solve my problem".
        suggestions[1].performClick()
        card.findViewById<EditText>(R.id.garrimex_et_evaluation_suggest).setText("Still no coins")
        card.findViewById<View>(R.id.garrimex_rl_btn_evaluation).performClick()
        // The expected record holds the rating, the chosen suggestion as the chat stores it, and
        // the typed text.
        assertEquals(listOf(2, "2", "Still no coins"), chat.lastEvaluation.toList())
        // ... and a high one (the card starts at 5) sends none.
        chat.send("One more question")
        card = chat.closedCard()
        // The rating is left untouched at 5, so the record has no suggestion and an empty text.
        card.findViewById<View>(R.id.garrimex_rl_btn_evaluation).performClick()
        assertEquals(listOf(5, null, ""), chat.lastEvaluation.toList())
    }

    @Test
    fun faqInSettingsListsTheFaqSections() {
        openMine()
        click(R.id.tvSetting)
        click(R.id.tvFaq)
        val next = nextScreen()
        assertEquals(FAQActivity::class.java.name, next.component!!.className)
        // The update is saved only once the FAQ data is ready, so the rejected save is checked
        // against the stored sections.
        idleUntil { InitFlags.faqReady }
        // An update with an FAQ that lacks its text is refused whole: the sections kept stay.
        val update = """[{"sectionId": "s9", "sectionName": "New", "isValid": 1,
            "faqs": [{"kmContentId": "901", "kmMainid": "9001", "isValid": 1, "question": "Why?"}]}]"""
        // saveArray returns false here; the Account check below shows the earlier sections still
        // listed.
        assertFalse(FaqDataGateway().saveArray(JSONArray(update)))
        val faqs = show(FAQActivity::class.java, next)
        // A lambda, so each call reads the list as it is after the last open changed it.
        val rows = { (0 until faqs.list.childCount).map { faqs.list.getChildAt(it) } }
        val open = { title: String ->
            rows().first { texts(it) == listOf(title) }.findViewById<View>(R.id.garrimex_faq_list_rl).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(rows().flatMap(::texts).toString(), rows().flatMap(::texts).contains("Account"))
        // An FAQ opens its page, which has the FAQ's text.
        open("Account")
        open("How do I change my nickname?")
        val page = show(WebViewActivity::class.java, nextScreen(faqs))
        // The page's address is fetched over HTTP and its body must carry the FAQ's answer.
        val html = java.net.URL(shadowOf(page.webView).lastLoadedUrl).readText()
        assertTrue(html, html.contains("tap the nickname to edit it"))
    }

    @Test
    fun customerServiceAskedForBeforeTheWalletIsInLeavesNoSpinner() {
        // The server can't be reached: the profile and the wallet don't come.
        api.http.stop(0)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.dispatcherDeepLink(Uri.parse("dojo://customer_service"))
        // A condition that is already true drains the main looper once and returns.
        idleUntil { true }
        assertNull(activity.sharedViewModel.userWalletLiveData.value)
        // The loading overlay must be hidden even though the wallet never arrived.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_loading_container).visibility)
    }

    @Test
    fun aVideoOfTheChatIsDownloaded() {
        val folder = Files.createTempDirectory("video").toFile()
        var size: Long? = null
        // An MQTT client callback serves as the result hook; onFailure leaves size null, so a
        // failed download fails the first assertion.
        DownloadUtil.downloadBinary(api.base + "/files/clip.mp4", folder, "clip.mp4", object : Callback<Long> {
            override fun onSuccess(value: Long) {
                size = value
            }

            override fun onFailure(value: Throwable?) {}
        })
        // Checked straight after the call with no wait, so the test expects the callback to have
        // run before downloadBinary returns; the count must equal the stub file's length.
        assertEquals(File("stubs/servers/api/files/clip.mp4").length(), size)
        assertEquals(size, File(folder, "clip.mp4").length())
    }
}
