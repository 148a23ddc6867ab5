/*
 * Drives IMKit end to end against the JVM's IM server. In the first test, a user is refused with a
 * wrong signature and then logs in. The user texts an anchor, which is a second session on the
 * same server, and gets a reply. The test checks the conversation row, the unread counts, the
 * listener's deliveries and the C2C history, then marks the chat read. The second test binds
 * ConversationListAdapter in multi-select mode inside a real RecyclerView and checks that a
 * rebound row does not carry one conversation's pick to another. Each wait polls the main looper
 * until a value appears.
 */
package com.live.message

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.live.lib_im_message.R
import com.live.message.adapter.ConversationListAdapter
import com.live.message.db.entity.ConversationModel
import com.live.message.listener.IMEventListener
import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import host.runMainLooperFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A signed-in user chats with an anchor (another session of the IM stand-in) through IMKit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IMKitChatTest {

    @Test
    fun textToAnchorAndReplyWithUnreadCount() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Both accounts must exist on the server before any login, or neither session could sign
        // in.
        V2TIMManager.registerUser("user-1", "sig-user-1")
        V2TIMManager.registerUser("anchor-1", "sig-anchor-1")
        val received = mutableListOf<MessageInfo>()
        var loginFailed = false

        IMKit.init(context, 0, hashMapOf("virtual_video" to 130), listOf(130))
        IMKit.addIMEventListener(object : IMEventListener {
            override fun onRecvNewMessage(messageInfo: MessageInfo) {
                received += messageInfo
            }

            override fun onLoginFail(code: Int, desc: String?) {
                loginFailed = true
            }
        })
        // The refused login comes first, so the later success proves the listener and isLogged
        // recover after a failure.
        IMKit.login("user-1", "wrong-sig", "", "User One")
        // await stops only on non-null, so takeIf turns false into null and polling continues.
        await("a refused login") { loginFailed.takeIf { it && !IMKit.isLogged() } }
        IMKit.login("user-1", "sig-user-1", "", "User One")
        await("login") { IMKit.isLogged().takeIf { it } }

        val anchor = V2TIMManager.newSession()
        anchor.login("anchor-1", "sig-anchor-1", null)
        anchor.setSelfInfo(V2TIMUserFullInfo().apply { nickName = "Anna" }, null)
        // The anchor's login and nickname run first, so the conversation created by the next send
        // can show "Anna".
        idle()

        IMKit.sendTextMessage("hello Anna", "anchor-1")
        val sent = await("the conversation") { conversation()?.takeIf { it.lastMsgContent == "hello Anna" } }
        assertEquals("Anna", sent.nickname)
        // A message the user sends does not count as unread for the user.
        assertEquals(0, sent.unreadCount)
        assertEquals(listOf("hello Anna"), history("anchor-1").map { it.textElem.text })

        val reply = anchor.messageManager().createTextMessage("hi, how are you?")
        anchor.messageManager().sendMessage(reply, "user-1", null, 0, false, null, null)
        // The wait is on the count, not the text, so the checks below read a row whose count has
        // caught up.
        val got = await("the reply") { conversation()?.takeIf { it.unreadCount == 1 } }
        assertEquals("hi, how are you?", got.lastMsgContent)
        assertEquals(1, runBlocking { IMKit.totalUnreadMsgCount().first() })
        assertTrue(received.any { it.userID == "anchor-1" && it.textContent == "hi, how are you?" && !it.isSelf })
        // History comes newest first: the reply, then the earlier text.
        assertEquals(listOf("hi, how are you?", "hello Anna"), history("anchor-1").map { it.textElem.text })

        IMKit.sendMessageAsRead("anchor-1")
        await("the read mark") { conversation()?.takeIf { it.unreadCount == 0 } }
    }

    @Test
    fun forwardListShowsItsNewConversationsAndEachRowItsOwnPick() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val adapter = ConversationListAdapter().apply { isMultiSelect = true }
        val picks = mutableListOf<String>()
        adapter.onItemClickListener = { model, _ -> picks += model.id }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // The list must be attached to a resumed activity, or it is never laid out and no rows are
        // bound.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(list)
        // Laid out, and the rows' bindings run, on the next frames.
        val layOut = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // A first list that is then replaced checks that the rows shown come from the new data
        // only.
        adapter.setDatas(listOf(ConversationModel("old", "Olga")))
        layOut()
        val anna = ConversationModel("a", "Anna").apply { isSelected = true }
        adapter.setDatas(listOf(anna, ConversationModel("b", "Bea")))
        layOut()
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.v_item_conv_1).text.toString() }
        assertEquals(listOf("Anna", "Bea"), names)

        // A row scrolled off and bound again for Bea leaves Anna picked.
        val row = list.getChildViewHolder(list.getChildAt(0)) as ConversationListAdapter.ViewHolder
        // Binding Bea into the holder that showed Anna imitates a recycled row. Anna's model must
        // stay picked, the radio must show Bea's unpicked state, and no click may be reported.
        adapter.onBindViewHolder(row, 1)
        assertTrue(anna.isSelected)
        assertFalse(row.binding.rbSelected.isChecked)
        assertEquals(emptyList<String>(), picks)
    }

    /**
     * The query gives a list, so firstOrNull gives null until the row exists, and await keeps
     * waiting.
     */
    private fun conversation() = runBlocking { IMKit.getConversationById("anchor-1") }.firstOrNull()

    private fun history(userID: String): List<V2TIMMessage> {
        var result: List<V2TIMMessage>? = null
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                result = t
            }

            // An error leaves result null, so await ends with "timed out waiting for the history".
            override fun onError(code: Int, desc: String) {}
        })
        return await("the history") { result }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives up after 30 s of real time. Each round runs the main looper's due tasks, tries get,
     * and then lets posts from other threads run for 25 ms.
     */
    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            get()?.let { return it }
            runMainLooperFor(25)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
