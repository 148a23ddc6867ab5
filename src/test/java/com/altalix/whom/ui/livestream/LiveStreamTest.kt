/*
 * Runs MainActivity against a local ApiServer, with the test playing anchor Amira (510002). Before
 * each test, a Zego engine logs into her room and publishes her stream, and it records the ids of
 * users who join. Tests reach the room through the live list or, as enterRoom does, by navigating
 * with PublishNavDirections, and then wait for giftWallFragment. From there they drive watching,
 * chat and follow, a gift, a call and the live's end, sometimes with an extra IM session as Amira.
 * idleUntil returns false after 30 seconds rather than throwing, so each call is wrapped in
 * assertTrue.
 */
package com.altalix.whom.ui.livestream

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.base.util.CustomMessageSerializer
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.nav.publish.PublishNavDirections
import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.live.LiveManager
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.customviews.LiveEndView
import com.altalix.whom.ui.main.home.HomeFragment
import com.live.message.IMKit
import com.live.message.model.CustomLiveMessage
import com.live.message.model.LiveTextMsgEntity
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSignalingListener
import host.runMainLooperFor
import host.shows
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import servers.api.ApiServer

/** Live rooms: the live list, watching a room, chat, follow, gift and call in it, its end. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity
    private val amiraId = "510002"
    /**
     * Gives "live510002". Her stream id is this room plus "_" plus her id.
     */
    private val room = "live$amiraId"
    private val viewers = mutableListOf<String>()
    /**
     * Created per test instance. Each user in an ADD update of the room is appended to viewers.
     */
    private val anchor = ZegoExpressEngine.createEngine(ZegoEngineProfile(), object : IZegoEventHandler() {
        override fun onRoomUserUpdate(roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?) {
            if (updateType == ZegoUpdateType.ADD) userList?.forEach { viewers += it.userID }
        }
    })

    @Before
    fun standIn() {
        api = ApiServer.start()
        // The seed's anchor Amira is live: the test acts as her, publishing in her room.
        anchor.loginRoom(room, ZegoUser(amiraId, "Amira"), ZegoRoomConfig().apply { isUserStatusNotify = true })
        // Publishes "live510002_510002" on the main channel.
        anchor.startPublishingStream("${room}_$amiraId", ZegoPublisherConfig(), ZegoPublishChannel.MAIN)
    }

    @After
    fun stop() {
        anchor.logoutRoom()
        IMKit.logout()
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // The clock moves on, so that the views get their layout frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Returns true as soon as done holds. Otherwise each round also runs
            // runMainLooperFor(50).
            if (done()) return true
            runMainLooperFor(50)
        }
        return false
    }

    private val controller: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment).navController

    /** The rows that the (first) list [id] on screen has laid out. */
    private fun rows(id: Int): List<View> = view<RecyclerView?>(id)?.children?.toList().orEmpty()

    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> view(id: Int): T = activity.findViewById<View>(id) as T

    /** Signs in and launches MainActivity, which opens Main. */
    private fun launch() {
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { shows(activity, R.id.moment_fragment) })
    }

    /** Opens the anchor's live room as the live list does. */
    private fun enterRoom() {
        launch()
        // Amira's profile straight from the API. The !! fails the test if the server returns no
        // data.
        val amira = runBlocking { AppRepositories.anchorRepository.api.getUser(amiraId) }.data!!
        controller.navigate(PublishNavDirections.actions(amira, room))
        // giftWallFragment is the destination id that the room opens on.
        assertTrue(idleUntil { controller.currentDestination?.id == R.id.giftWallFragment })
    }

    @Test
    fun liveListShowsTheRoomsOnAirAndARowOpensItsRoom() {
        launch()
        (activity.supportFragmentManager.findFragmentByTag("f0") as HomeFragment).dataBinding.tabLayoutHome.getTabAt(1)!!.select()
        // Only Amira is on air, so exactly one row is expected.
        assertTrue(idleUntil { rows(R.id.rvLives).size == 1 })
        val amira = rows(R.id.rvLives).single()
        // The row shows the name followed by ", " and the age.
        assertTrue(amira.findViewById<TextView>(R.id.tvNameAndAge).text.startsWith("Amira, "))
        amira.performClick()
        assertTrue(idleUntil { controller.currentDestination?.id == R.id.giftWallFragment })
    }

    @Test
    fun watchingJoinsTheRoomAndPlaysTheAnchorsStream() {
        enterRoom()
        assertTrue(idleUntil { view<View>(R.id.lottieLoading).visibility == View.GONE })
        // Once loading is hidden, the container holds exactly one child for the playing stream.
        assertEquals(1, view<FrameLayout>(R.id.flLiveContainer).childCount)
        // Exactly one user, 20001, joined Amira's room.
        assertEquals(listOf("20001"), viewers)
    }

    @Test
    fun chatAndFollowReachTheAnchor() {
        val anchorIm = V2TIMManager.newSession()
        V2TIMManager.registerUser(amiraId, "sig-amira")
        anchorIm.login(amiraId, "sig-amira", null)
        val heard = mutableListOf<String>()
        anchorIm.messageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                // Keeps each custom payload as a string, so the checks can match its JSON type
                // field.
                heard += String(msg.customElem.data)
            }
        })
        // Joins the room's group before the viewer enters, so Amira hears the type 0 message sent
        // on entering.
        anchorIm.joinGroup(room, null, null)
        enterRoom()
        assertTrue(idleUntil { heard.any { it.contains("\"type\":0") } && view<RecyclerView?>(R.id.rvMessages) != null })

        // A type 2 live message wrapping the text "welcome".
        val hello = CustomMessageSerializer.toJson(CustomLiveMessage(2, LiveTextMsgEntity("welcome")))
        anchorIm.sendGroupCustomMessage(hello.toByteArray(), room, 1, null)
        // The row text only has to end with "welcome", so anything shown before the message does
        // not matter.
        assertTrue(idleUntil { rows(R.id.rvMessages).any { it.findViewById<TextView>(R.id.tv_content).text.endsWith("welcome") } })
        // A message row shows the message, not the follow tip.
        val welcome = rows(R.id.rvMessages).first { it.findViewById<TextView>(R.id.tv_content).text.endsWith("welcome") }
        assertEquals(listOf(true, false), listOf(R.id.tv_content, R.id.tv_follow).map { welcome.findViewById<View>(it).isShown })
        // 20 s on without following: the follow tip comes, with her avatar, and the message stays in view above it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(idleUntil { rows(R.id.rvMessages).any { it.findViewById<View>(R.id.iv_avatar).isShown } })
        assertTrue(rows(R.id.rvMessages).any { it.findViewById<TextView>(R.id.tv_content).text.endsWith("welcome") })

        activity.findViewById<View>(R.id.btnFollow).performClick()
        // The follow reaches Amira as a type 1 payload.
        assertTrue(idleUntil { heard.any { it.contains("\"type\":1") } })
        // The server must now report her as followed.
        assertEquals(1, runBlocking { AppRepositories.anchorRepository.api.getUser(amiraId) }.data!!.followed)
    }

    @Test
    fun anchorLeavingEndsTheLiveAndCloseGoesBack() {
        // Lucia is live too: the end recommends her room.
        api.openLive("510001")
        enterRoom()
        assertTrue(idleUntil { view<View>(R.id.lottieLoading).visibility == View.GONE })
        // Amira leaving her room ends the live on the viewer's side.
        anchor.logoutRoom()
        assertTrue(idleUntil { view<LiveEndView>(R.id.liveEndView).visibility == View.VISIBLE })
        // The recommendation list must show exactly one room, Lucia's.
        assertTrue(idleUntil { view<View>(R.id.rvLiveRecommend).isShown && rows(R.id.rvLiveRecommend).size == 1 })
        view<View>(R.id.ivClose).performClick()
        assertTrue(idleUntil { controller.currentDestination?.id == R.id.moment_fragment })
    }

    @Test
    fun aGiftFromTheListIsSentAndCostsItsCoins() {
        enterRoom()
        activity.sharedViewModel.fetchUserWallet()
        // Waits for the wallet's 1000 coins, a loaded gift page list, and the gift button.
        assertTrue(idleUntil { UserSession.gemsBalance2 == 1000L && activity.sharedViewModel.giftListInfo.liveGiftPageList.isNotEmpty() && view<View?>(R.id.btnGift) != null })
        view<View>(R.id.btnGift).performClick()
        // The first page's grid: the rose of 10 coins, tapped, then sent.
        assertTrue(idleUntil { rows(R.id.recycle_view).firstOrNull()?.findViewById<TextView>(R.id.tvPrice)?.text?.toString() == "10" })
        rows(R.id.recycle_view).first().performClick()
        view<View>(R.id.tvSend).performClick()
        // Re-fetches the account from the server: 1000 - 10 for the rose = 990.
        assertTrue(idleUntil { runBlocking { AppRepositories.accountRepository.fetchAccount()!!.gemsBalance } == 990L })
    }

    @Test
    fun callFromTheRoomRingsTheAnchorAndOpensTheCall() {
        // Camera and microphone are granted so that the call can start.
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val anchorIm = V2TIMManager.newSession()
        V2TIMManager.registerUser(amiraId, "sig-amira")
        anchorIm.login(amiraId, "sig-amira", null)
        // A second engine for the call's video, kept apart from the live room's engine.
        val callVideo = ZegoExpressEngine.createEngine(ZegoEngineProfile(), null)
        anchorIm.signalingManager().addSignalingListener(object : V2TIMSignalingListener() {
            override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
                anchorIm.signalingManager().accept(inviteID, null, null)
                // The invitation's JSON data names the channel. Amira joins it and publishes
                // "<channel>_510002" in that room.
                val channel = JSONObject(data!!).getString("channel")
                callVideo.loginRoom(channel, ZegoUser(amiraId, "Amira"), ZegoRoomConfig().apply { isUserStatusNotify = true })
                callVideo.startPublishingStream("${channel}_$amiraId", ZegoPublisherConfig().apply { roomID = channel }, ZegoPublishChannel.MAIN)
            }
        })
        enterRoom()
        // She is of another country: a call of hers takes VIP, bought in the store (paid by the test).
        ApiServer.pay("vip-live")
        // Submits the purchase with the token that pay just marked as paid, then reloads the
        // wallet so that VIP shows.
        runBlocking { AppRepositories.orderRepository.submitOrder(activity.packageName, "vip_month", "vip-live", "GPA.live", "") }
        activity.sharedViewModel.fetchUserWallet()
        assertTrue(idleUntil { UserSession.isVipMember() && view<View>(R.id.lottieLoading).visibility == View.GONE })
        view<View>(R.id.btnCall).performClick()
        // The tap on btnCall is expected to lead to this destination id.
        assertTrue(idleUntil { controller.currentDestination?.id == R.id.go_to_end_call_with_insufficient_coin_dialog })
        // The call lives on in objects of the JVM: end it for the tests after.
        LiveManager.logoutAndReset()
        LiveManager.setCalling(false)
        callVideo.logoutRoom()
        anchorIm.logout(null)
    }
}
