/*
 * Drives the running MainActivity under Robolectric through IM chat flows, with a second IM
 * session in the same process playing anchor 510001, named Lucia, who sends and reads messages.
 * Each test signs in against a local ApiServer, waits for both the main screen and the IM login,
 * then taps through the UI. Screens are found by walking the fragment tree and dialogs among the
 * decor view's children. Each wait goes through await, which advances the main looper between
 * checks until a value appears or 30 seconds pass. Teardown has to undo any block both in the app
 * and in the IM blacklist before logging out and stopping the server.
 */
package com.altalix.whom.ui.chat

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import api.RetrofitManager
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.preferences.officialId
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.chat.anchor.AnchorChatFragment
import com.altalix.whom.ui.chat.official.OfficialFragment
import com.altalix.whom.ui.dialog.BlockDialog
import com.altalix.whom.ui.dialog.MoreActionDialog
import com.altalix.whom.ui.dialog.ReportDialog
import com.altalix.whom.ui.main.message.MessageFragment
import com.live.message.IMKit
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import host.runMainLooperFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.api.ApiServer
import java.time.Duration

/** IM chat: the conversation list, the chat with an anchor (another IM session), official messages, block and report, the message notification. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ChatTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity
    private lateinit var me: String
    /**
     * The other side of every chat. It is logged in as 510001 in signIn and logged out in stop.
     */
    private val anchor = V2TIMManager.newSession()


    @Before
    fun signIn() {
        api = ApiServer.start()
        // Blocks on the first emission of the login flow. The token must be stored before the
        // activity is built so the app starts signed in, and the uid is where the anchor sends its
        // messages.
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        me = login.uid
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // takeIf turns a false check into null, so await keeps polling until IM is logged in and
        // the nav controller sits on moment_fragment.
        await("main and IM") { IMKit.isLogged().takeIf { it && destination() == R.id.moment_fragment } }
        anchor.login("510001", "anchor-sig", null)
        // The nickname is what the conversation row and the notification title are asserted to
        // show.
        anchor.setSelfInfo(V2TIMUserFullInfo().apply { nickName = "Lucia" }, null)
    }

    @After
    fun stop() {
        anchor.logout(null)
        // A block or report would outlast the test: the app's unblock, and the IM blacklist.
        runBlocking { AppRepositories.anchorRepository.unblockUser("510001").first() }
        (V2TIMManager::class.java.getDeclaredField("blackLists").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        IMKit.logout()
        // As at the start, takeIf maps false to null, so only a logged-out state ends the wait.
        await("logout") { (!IMKit.isLogged()).takeIf { it } }
        // Stopped last, because the unblock call above still goes through this server.
        api.stop()
    }

    @Test
    fun conversationListShowsAnAnchorsMessage() {
        anchorSays("hello from Lucia")
        activity.findViewById<View>(R.id.ivMessage).performClick()
        // The row can be laid out before its last message is bound, so the wait also requires the
        // expected text.
        val row = await("the conversation row") { row("Lucia")?.takeIf { it.text(R.id.tvLastMessage) == "hello from Lucia" } }
        assertEquals("Lucia", row.text(R.id.tvUserName))
        assertEquals("hello from Lucia", row.text(R.id.tvLastMessage))
        // Nothing has opened the conversation yet, so the single message counts as unread.
        assertEquals("1", row.text(R.id.tvUnreadCount))
    }

    @Test
    fun chatWithAnAnchorSendsAndReceives() {
        val chat = openChat()
        assertEquals(R.id.anchorChatFragment, destination())
        val messages = chat.requireView().findViewById<RecyclerView>(R.id.rvMessagesChat)
        // openChat sent "are you there?" first, so the chat has to load it from history before the
        // test types.
        await("the history") { messages.takeIf { shows(it, "are you there?") } }

        chat.requireView().findViewById<EditText>(R.id.etContent).setText("yes, hi Lucia")
        chat.requireView().findViewById<View>(R.id.ivSend).performClick()
        // Takes the first entry of the anchor's history, so the check expects the message just
        // sent to come first.
        await("the anchor gets it") { anchorHistory().firstOrNull()?.takeIf { it.textElem?.text == "yes, hi Lucia" } }
        await("the sent message shown") { messages.takeIf { shows(it, "yes, hi Lucia") } }
        anchorSays("great!")
        await("the reply shown") { messages.takeIf { shows(it, "great!") } }
        // With the chat open and the reply shown, the app is expected to mark the conversation
        // read, bringing its unread count to 0.
        await("the read mark") { runBlocking { IMKit.getConversationById("510001") }.firstOrNull()?.takeIf { it.unreadCount == 0 } }
    }

    @Test
    fun officialMessageShowsOnTheOfficialScreen() {
        // Registers the official sender's id and signature before a session can log in with them.
        V2TIMManager.registerUser("900001", "official-sig")
        val official = V2TIMManager.newSession()
        official.login("900001", "official-sig", null)
        val data = """{"businessID":"official_message","content":{"text":"Welcome to Whom"}}"""
        // Sent to me as a custom message whose JSON payload carries the official_message business
        // id and the text.
        official.messageManager().sendMessage(official.messageManager().createCustomMessage(data.toByteArray()), me, null, 0, false, null, null)
        // Waits until the app has stored the sender's id as officialId, before the message page is
        // opened.
        await("the official id") { PrefsStore.officialId.takeIf { it == "900001" } }
        activity.findViewById<View>(R.id.ivMessage).performClick()
        // await returns the MessageFragment only once its view exists, so the tap on tvOfficial
        // cannot hit a missing view.
        await("the message page") { page<MessageFragment>() }.requireView().findViewById<View>(R.id.tvOfficial).performClick()
        val screen = await("the official screen") { page<OfficialFragment>() }
        await("the official message") { screen.view?.takeIf { shows(it, "Welcome to Whom") } }
        official.logout(null)
    }

    @Test
    fun blockFromTheChatLeavesIt() {
        // moreDialog keeps tapping the menu until the dialog is up. The block dialog then has a
        // confirm button with the same btnBlock id.
        moreDialog(openChat()).findViewById<View>(R.id.btnBlock).performClick()
        await("the block dialog") { popup<BlockDialog>() }.findViewById<View>(R.id.btnBlock).performClick()
        await("back on main") { destination().takeIf { it == R.id.moment_fragment } }
        // Asks the server for the first page of 20 blacklisted users. Exactly the anchor is
        // expected there.
        val blocked = runBlocking { RetrofitManager().getAccountApi().getBlacklists(1, 20) }.data?.items.orEmpty()
        assertEquals(listOf("510001"), blocked.map { it.userId })
    }

    @Test
    fun reportFromTheChatLeavesIt() {
        moreDialog(openChat()).findViewById<View>(R.id.btnReport).performClick()
        val dialog = await("the report dialog") { popup<ReportDialog>() }
        // Item 1 is never tapped, so its label is read here as the reason the report is expected
        // to send.
        val reason = dialog.findViewById<TextView>(R.id.btnReportItem1).text.toString()
        dialog.findViewById<View>(R.id.btnReport).performClick()
        await("back on main") { destination().takeIf { it == R.id.moment_fragment } }
        val report = api.reports.single()
        // Maps the field names to the report's JSON values in order. For example, "from" must
        // equal me and "uid" must equal 510001.
        assertEquals(listOf(me, "510001", reason), listOf("from", "uid", "reason").map { report[it].asString })
    }

    @Test
    fun messageFromAnAnchorIsNotified() {
        anchorSays("see you at eight")
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val shown = await("the notification") {
            // Picks the notification whose text equals the message. Notifications from earlier
            // flows are ignored.
            notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "see you at eight" }
        }
        assertEquals("Lucia", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    /**
     * Sends a message first so that a conversation row for Lucia exists. It then opens the message
     * tab, taps the row and returns the chat once its view is created.
     */
    private fun openChat(): AnchorChatFragment {
        anchorSays("are you there?")
        activity.findViewById<View>(R.id.ivMessage).performClick()
        await("the conversation row") { row("Lucia") }.performClick()
        return await("the anchor chat") { page<AnchorChatFragment>() }
    }

    /** The chat's "more" dialog, opened once the anchor's profile is in. */
    private fun moreDialog(chat: AnchorChatFragment): View = await("the more dialog") {
        // Before the dialog shows, the elvis branch taps ivMenu and yields null, so await polls
        // again and the tap repeats each round.
        popup<MoreActionDialog>() ?: null.also { chat.requireView().findViewById<View>(R.id.ivMenu).performClick() }
    }

    private inline fun <reified T : View> popup(): T? =
        (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filterIsInstance<T>().firstOrNull()

    private fun anchorSays(text: String) {
        val message = anchor.messageManager().createTextMessage(text)
        // Sent one to one to me, with no group id.
        anchor.messageManager().sendMessage(message, me, null, 0, false, null, null)
    }

    private fun anchorHistory(): List<V2TIMMessage> {
        var result: List<V2TIMMessage>? = null
        // The result is filled only on success. On an error it stays null and the await below
        // times out.
        anchor.messageManager().getC2CHistoryMessageList(me, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { result = t }
            override fun onError(code: Int, desc: String) {}
        })
        return await("the anchor's history") { result }
    }

    /**
     * Null while the controller has no destination, which never equals an expected id.
     */
    private fun destination() = activity.controller.currentDestination?.id

    /** Every fragment of the activity: the nav host's screens, MainFragment's pages (on the activity) and their children. */
    private fun fragments(): List<Fragment> {
        // Depth first: each fragment comes before its children, recursing through
        // childFragmentManager.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /**
     * Only fragments with a view count, so a page not created yet, or already torn down, is
     * skipped.
     */
    private inline fun <reified T : Fragment> page(): T? = fragments().filterIsInstance<T>().firstOrNull { it.view != null }

    /** The conversation list's row of [name]. */
    private fun row(name: String): View? {
        // Null until MessageFragment is on screen. Only rows the RecyclerView has laid out are
        // searched.
        val list = page<MessageFragment>()?.view?.findViewById<RecyclerView>(R.id.rvConversation) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvUserName)?.text == name }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Recursive search for a TextView whose full text equals text exactly.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * The deadline is 30 seconds of wall clock. Each round moves the looper clock 50 ms, tries
     * get, then runs runMainLooperFor(30). A timeout throws with the name of what was awaited.
     */
    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            runMainLooperFor(30)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
