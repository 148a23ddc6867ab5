package com.altalix.whom.ui.livestream

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.util.CustomMessageSerializer
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import app.nav.publish.PublishNavDirections
import com.altalix.whom.R
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.customviews.LiveEndView
import com.altalix.whom.ui.main.home.live.LivePagingAdapter
import com.altalix.whom.ui.main.home.live.LiveViewModel
import com.live.message.IMKit
import com.live.message.model.CustomLiveMessage
import com.live.message.model.LiveTextMsgEntity
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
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

/** Live rooms (#15 C4, D1, D2, D3): the live list, watching a room, chat and follow in it, its end. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity
    private val amiraId = "510002"
    private val room = "live$amiraId"
    private val viewers = mutableListOf<String>()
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
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private val controller: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment).navController

    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> view(id: Int): T = activity.findViewById<View>(id) as T

    /** Signs in and launches MainActivity, which opens Main. */
    private fun launch() {
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { controller.currentDestination?.id == R.id.moment_fragment })
    }

    /** Opens the anchor's live room as the live list does. */
    private fun enterRoom() {
        launch()
        val amira = runBlocking { AppRepositories.anchorRepository.api.getUser(amiraId) }.data!!
        controller.navigate(PublishNavDirections.actions(amira, room))
        assertTrue(idleUntil { controller.currentDestination?.id == R.id.giftWallFragment })
    }

    @Test
    fun liveListHoldsTheRoomsOnAir() {
        launch()
        val lives = LivePagingAdapter()
        LiveViewModel().liveAnchorPagingLiveData.observe(activity) { lives.submitData(activity.lifecycle, it) }
        assertTrue(idleUntil { lives.itemCount > 0 })
        val amira = lives.snapshot().items.single()
        assertEquals(room, amira.roomId)
        assertEquals("Amira", amira.userInfo.userName)
    }

    @Test
    fun watchingJoinsTheRoomAndPlaysTheAnchorsStream() {
        enterRoom()
        assertTrue(idleUntil { view<View>(R.id.lottieLoading).visibility == View.GONE })
        assertEquals(1, view<FrameLayout>(R.id.flLiveContainer).childCount)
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
                heard += String(msg.customElem.data)
            }
        })
        anchorIm.joinGroup(room, null, null)
        enterRoom()
        assertTrue(idleUntil { heard.any { it.contains("\"type\":0") } && view<RecyclerView?>(R.id.rvMessages) != null })

        val hello = CustomMessageSerializer.toJson(CustomLiveMessage(2, LiveTextMsgEntity("welcome")))
        anchorIm.sendGroupCustomMessage(hello.toByteArray(), room, 1, null)
        val messages = view<RecyclerView>(R.id.rvMessages).adapter as LiveMessageAdapter
        assertTrue(idleUntil { messages.data.any { it is LiveTextMsgEntity && it.content == "welcome" && it.senderId == amiraId } })

        activity.findViewById<View>(R.id.btnFollow).performClick()
        assertTrue(idleUntil { heard.any { it.contains("\"type\":1") } })
        assertEquals(1, runBlocking { AppRepositories.anchorRepository.api.getUser(amiraId) }.data!!.followed)
    }

    @Test
    fun anchorLeavingEndsTheLiveAndCloseGoesBack() {
        enterRoom()
        assertTrue(idleUntil { view<View>(R.id.lottieLoading).visibility == View.GONE })
        anchor.logoutRoom()
        assertTrue(idleUntil { view<LiveEndView>(R.id.liveEndView).visibility == View.VISIBLE })
        assertTrue(idleUntil { view<View>(R.id.rvLiveRecommend).visibility == View.VISIBLE })
        view<View>(R.id.ivClose).performClick()
        assertTrue(idleUntil { controller.currentDestination?.id == R.id.moment_fragment })
    }
}
