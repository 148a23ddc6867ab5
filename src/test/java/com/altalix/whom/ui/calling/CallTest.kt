/*
 * Checks video calls end to end, with the test playing the anchor through its own V2TIMManager
 * session and ZegoExpressEngine. Setup grants camera and microphone, logs in, launches
 * MainActivity and waits for the moments screen, IMKit login and a positive coin balance, then
 * logs the anchor into IM. For outgoing calls, the app uses callAnchor, answerCalls makes the
 * anchor accept, and joinChannel publishes her stream in the channel named in the invitation's
 * JSON. Incoming calls are sent by ring with a CallInviteData payload. Tests follow destinations
 * on MainActivity's controller, and teardown resets LiveManager and IMKit because that state
 * outlives a test.
 */
package com.altalix.whom.ui.calling

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.nav.directions.GlobalDirections
import app.nav.discover.state.match.MatchDirections
import app.nav.publish.PublishNavDirections
import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallInviteData
import com.altalix.whom.live.LiveManager
import com.altalix.whom.preferences.setHangupMs
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.matchsuccess.call.MatchCallFragment
import com.altalix.whom.ui.matchsuccess.normal.MatchNormalFragment
import com.altalix.whom.ui.matchsuccess.normal.MatchNormalViewModel
import com.altalix.whom.util.extensions.callAnchor
import com.google.gson.Gson
import com.live.message.IMKit
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSignalingListener
import host.runMainLooperFor
import host.shows
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import servers.api.ApiServer

/** Video calls, with the test acting as the anchor on the IM and video stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity
    /**
     * The anchor's own IM session, separate from the app's IMKit, made once per test instance.
     */
    private val anchorIm = V2TIMManager.newSession()
    private val anchorVideo = ZegoExpressEngine.createEngine(ZegoEngineProfile(), null)

    /**
     * Getters, so they always read the activity that signIn set.
     */
    private val nav: NavController get() = activity.controller
    private val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Before
    fun signIn() {
        api = ApiServer.start()
        shadowOf(ApplicationProvider.getApplicationContext<App>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.sharedViewModel.fetchUserWallet()
        // Waits for all three: the moments screen, IM login and a wallet above zero.
        idleUntil { shows(activity, R.id.moment_fragment) && IMKit.isLogged() && UserSession.gemsBalance2 > 0 }
        // The anchor logs in after the app, so invitations can pass between them.
        anchorIm.login(ANCHOR, "sig", null)
    }

    @After
    fun stop() {
        // The anchor leaves the video room and IM before the app's call state is reset.
        anchorVideo.logoutRoom()
        anchorIm.logout(null)
        // The call state lives in objects of the JVM: end what a test left going.
        LiveManager.clearInvites()
        LiveManager.startCall(null)
        LiveManager.logoutAndReset()
        LiveManager.setCalling(false)
        // Runs what those resets posted before IMKit logs out.
        shadowOf(Looper.getMainLooper()).idle()
        IMKit.logout()
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    /**
     * Returns whether done held within 30 s of wall time, so callers can assert on it.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            runMainLooperFor(50)
        }
        return false
    }

    /**
     * The anchor's detail from the repository, for ANCHOR unless another uid is given; the !!
     * fails the test if none comes back.
     */
    private fun anchor(uid: String = ANCHOR): AnchorInfo =
        runBlocking { AppRepositories.anchorRepository.fetchAnchorDetailSync(uid)!! }

    /** As the anchor: comes into the channel of a call (and shows her video there). */
    private fun joinChannel(channel: String) {
        // isUserStatusNotify makes the room report users coming and going.
        anchorVideo.loginRoom(channel, ZegoUser(ANCHOR, "Lucia"), ZegoRoomConfig().apply { isUserStatusNotify = true })
        // The stream id is the channel and the anchor uid joined by an underscore, e.g.
        // call-in-1_510001.
        anchorVideo.startPublishingStream("${channel}_$ANCHOR", ZegoPublisherConfig().apply { roomID = channel }, ZegoPublishChannel.MAIN)
    }

    /** As the anchor: answers the invitations that come, and comes into their channel. */
    private fun answerCalls() {
        // The listener stays on the anchor's session for the rest of the test, so every invitation
        // after this is accepted and its channel joined.
        anchorIm.signalingManager().addSignalingListener(object : V2TIMSignalingListener() {
            override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
                anchorIm.signalingManager().accept(inviteID, null, null)
                // Reads the channel from the invitation's JSON data.
                joinChannel(JSONObject(data!!).getString("channel"))
            }
        })
    }

    /**
     * Clicks only once the view is shown, or after 30 s have passed.
     */
    private fun click(id: Int, root: View = activity.window.decorView) {
        idleUntil { root.findViewById<View>(id)?.isShown == true }
        root.findViewById<View>(id).performClick()
    }

    /** The rows that the (first) list [id] on screen has laid out. */
    private fun rows(id: Int): List<View> =
        activity.window.decorView.findViewById<RecyclerView?>(id)?.children?.toList().orEmpty()

    /**
     * Asserts arrival, with the destination actually reached in the failure message.
     */
    private fun reach(destination: Int) {
        val reached = idleUntil { nav.currentDestination?.id == destination }
        assertTrue("at ${nav.currentDestination}", reached)
    }

    /** Calls the anchor from the main screen as its call buttons do, until the call screen shows her. */
    private fun callAndConnect() {
        // The anchor's accept listener goes on before the call starts.
        answerCalls()
        (screen as BaseFragment<*>).callAnchor(anchor(), R.id.moment_fragment)
        // She answers at once: the ringing screen may have given way before a check.
        reach(R.id.go_to_end_call_with_insufficient_coin_dialog)
    }

    @Test
    fun outgoingCallRingsTheAnchorAndOpensTheCallOnceSheComes() {
        callAndConnect()
        // The back stack holds only the moments screen and the call screen, once the graph's own
        // entry is filtered out.
        assertEquals(listOf(R.id.moment_fragment, R.id.go_to_end_call_with_insufficient_coin_dialog),
            nav.currentBackStack.value.map { it.destination.id }.filter { it != R.id.whom_graph })
    }

    @Test
    fun callScreenShowsHerVideoCountsTheTimeAndSendsAGift() {
        callAndConnect()
        val view = screen!!.requireView()
        // The call timer must reach a value ending in 02.
        assertTrue(idleUntil { view.findViewById<TextView>(R.id.tvCurrentTime).text.endsWith("02") })
        // Her stream is shown as the one child of the small video frame.
        assertEquals(1, view.findViewById<ViewGroup>(R.id.flSmallVideo).childCount)
        // The gift panel's grid: the lucky bag of 30 coins, tapped, is sent.
        click(R.id.tv_gift, view)
        assertTrue(idleUntil { rows(R.id.recycle_view).singleOrNull()?.findViewById<TextView>(R.id.tvCoins)?.text?.toString() == "30" })
        rows(R.id.recycle_view).single().performClick()
        // The server-side balance reaches 970, the 1000 the tester starts with less the 30-coin
        // bag.
        assertTrue(idleUntil { runBlocking { AppRepositories.accountRepository.fetchAccount()!!.gemsBalance } == 970L })
    }

    @Test
    fun hangingUpEndsTheCallAndShowsWhatItCost() {
        callAndConnect()
        val time = screen!!.requireView().findViewById<TextView>(R.id.tvCurrentTime)
        // Waits for a counted second before hanging up.
        idleUntil { time.text.endsWith("01") }
        // End, then confirm quitting in the dialog that follows.
        click(R.id.fb_end_call)
        click(R.id.btnQuit)
        // The first minute is paid: 1000 coins less 60.
        val balance = { activity.window.decorView.findViewById<TextView>(R.id.tvBalance)?.text?.toString() }
        // The summary's tvBalance shows 940.
        assertTrue(idleUntil { balance() == "940" })
        click(R.id.btnConfirm)
        reach(R.id.moment_fragment)
        // Confirm closed the summary: it is not left over the screen reached.
        assertEquals(null, balance())
    }

    /** Spends the user's coins on 10-coin gifts to the anchor until [coins] are left, and waits for the wallet to show it. */
    private fun coinsLeft(coins: Long) {
        val config = AppRepositories.configRepository
        val gift = runBlocking { config.fetchGiftConfig()!!.liveGiftPageList.flatten().first { it.gemsPrice == 10 } }
        val balance = runBlocking { AppRepositories.accountRepository.fetchAccount()!!.gemsBalance }
        // Integer division is exact only when balance minus coins is a multiple of 10: (1000 - 60)
        // / 10 = 94 gifts. Otherwise the wait below ends by time.
        assertTrue(runBlocking { config.consumeGift("", ANCHOR, gift.id, ((balance - coins) / 10).toInt()) })
        activity.sharedViewModel.fetchUserWallet()
        idleUntil { UserSession.gemsBalance2 == coins }
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the packs come below the call's 510dp summary
    fun outOfCoinsTheCallEndsOnTheRechargeScreen() {
        // 60 coins pay only the first minute and leave none once the call ends.
        coinsLeft(60)
        callAndConnect()
        click(R.id.fb_end_call)
        click(R.id.btnQuit)
        // With nothing left, quitting goes to the recharge screen.
        reach(R.id.callEndInsufficientCoinFragment)
        // The packs on offer are drawn, and a tap on one goes on to pay for it.
        assertTrue(idleUntil { rows(R.id.rv_products).isNotEmpty() })
        rows(R.id.rv_products).first().performClick()
        // A tap on a pack leads to the shop destination.
        reach(R.id.navigation_shop)
    }

    @Test
    fun aGiftOverTheCoinsLeftOffersCoinsAndSaysWhatIsLeft() {
        // 80 coins: the call's first minute leaves 20, under the lucky bag's 30.
        coinsLeft(80)
        callAndConnect()
        val view = screen!!.requireView()
        // The session must already show the first minute's charge before the gift is tapped.
        idleUntil { UserSession.gemsBalance2 == 20L }
        click(R.id.tv_gift, view)
        assertTrue(idleUntil { rows(R.id.recycle_view).singleOrNull() != null })
        rows(R.id.recycle_view).single().performClick()
        // The dialog names the 20 coins left.
        assertTrue(idleUntil { activity.findViewById<TextView?>(R.id.tv_description)?.text?.toString() == "Only 20 gems left" })
    }

    /** As the anchor: invites the user to a call in [channel]. */
    private fun ring(channel: String) = anchorIm.signalingManager()
        .invite("20001", Gson().toJson(CallInviteData(channel, "token", ANCHOR, "20001", 0)), true, null, 30, null)

    @Test
    fun incomingCallOpensOnAnswerAndOnceItEndedTheNextRings() {
        ring("call-in-1")
        reach(R.id.normal_call_fragment)
        // The user answers first; the call screen opens only once the anchor has joined the
        // channel.
        click(R.id.ivAnswer)
        joinChannel("call-in-1")
        reach(R.id.go_to_end_call_with_insufficient_coin_dialog)
        click(R.id.fb_end_call)
        click(R.id.btnQuit)
        click(R.id.btnConfirm)
        reach(R.id.moment_fragment)
        // After the first call ended, a new invitation still rings.
        ring("call-in-3")
        reach(R.id.normal_call_fragment)
    }

    @Test
    fun anInvitationThatIsNotJsonIsDroppedAndTheNextRings() {
        // A payload that is not JSON: no ringing screen comes for it, and the valid invitation
        // after it still rings.
        anchorIm.signalingManager().invite("20001", "not a call", true, null, 30, null)
        shadowOf(Looper.getMainLooper()).idle()
        ring("call-in-6")
        reach(R.id.normal_call_fragment)
    }

    @Test
    fun decliningTellsTheAnchorAtOnceAndTheNextCallRings() {
        // Set by the anchor's listener once the user's refusal reaches her.
        var declined = false
        anchorIm.signalingManager().addSignalingListener(object : V2TIMSignalingListener() {
            override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
                declined = true
            }
        })
        ring("call-in-4")
        reach(R.id.normal_call_fragment)
        click(R.id.ivHangup)
        reach(R.id.moment_fragment)
        // Before the invitation's timeout (30 s, which the main looper's clock doesn't reach here).
        assertTrue(idleUntil { declined })
        ring("call-in-5")
        reach(R.id.normal_call_fragment)
    }

    @Test
    fun robotCallPlaysHerVideoOnceAnswered() {
        // A robot call plays a clip served from the test server's /files path, with the anchor
        // info set before navigating.
        val video = VirtualVideoEntity(api.base + "/files/clip.mp4", ANCHOR, 0).apply { anchorInfo = anchor() }
        nav.navigate(GlobalDirections.gotoAIACall(video))
        reach(R.id.AIACallFragment)
        click(R.id.ivAnswer)
        // Answering opens streamingContainer.
        reach(R.id.streamingContainer)
    }

    @Test
    fun autoCallRingsTheUserAndAnsweringCallsTheAnchor() {
        // Answering an auto call makes the user call her, so her accept listener must already be
        // set.
        answerCalls()
        nav.navigate(GlobalDirections.gotoAIBCall(anchor()))
        reach(R.id.AIBCallFragment)
        click(R.id.ivAnswer)
        reach(R.id.go_to_end_call_with_insufficient_coin_dialog)
    }

    @Test
    fun callHistoryListsTheAnchorsCalled() {
        val calls = AppRepositories.callRepository
        // Creates and cancels one call to the anchor, so the history has exactly one entry.
        runBlocking { calls.cancelCall(calls.createCall(ANCHOR.toInt(), 0).data!!.channel) }
        (screen as BaseFragment<*>).safeNavigation(R.id.moment_fragment, PublishNavDirections.actions.actionToVideoHistory())
        reach(R.id.action_callHistoryFragment_to_anchorProfileFragment)
        assertTrue(idleUntil { rows(R.id.rv_call_history).size == 1 })
        // The one row shows the anchor's name.
        assertEquals("Lucia", rows(R.id.rv_call_history).single().findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun matchSuccessOffersACallWhenSheIsOnlineElseAMessage() {
        // The match screen's single BaseFragment child decides whether a call or a message is
        // offered.
        val match = { screen!!.childFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().singleOrNull() }
        // With state = 1 the child is MatchCallFragment; with state = 0, below, it is
        // MatchNormalFragment.
        nav.navigate(MatchDirections.toMatchSuccess(anchor().apply { state = 1 }))
        reach(R.id.matchNormalFragment)
        assertTrue(idleUntil { match() is MatchCallFragment })
        // Matched while offline: its Call button calls her once she is online (Lucia is, Ana not).
        for ((uid, calls) in listOf(OFFLINE_ANCHOR to false, ANCHOR to true)) {
            // Back to the moments screen before each pass, so each match screen is a new one.
            nav.popBackStack(R.id.moment_fragment, false)
            nav.navigate(MatchDirections.toMatchSuccess(anchor(uid).apply { state = 0 }))
            reach(R.id.matchNormalFragment)
            assertTrue(idleUntil { match() is MatchNormalFragment })
            val fragment = match() as MatchNormalFragment
            // Clicks only once the view model holds the anchor.
            idleUntil { ViewModelProvider(fragment)[MatchNormalViewModel::class.java].anchorLiveData.value != null }
            click(R.id.btnCall, fragment.requireView())
            shadowOf(Looper.getMainLooper()).idle()
            // The online anchor leads to callingFragment, while the offline one leaves the match
            // screen where it is.
            assertEquals(if (calls) R.id.callingFragment else R.id.matchNormalFragment, nav.currentDestination?.id)
        }
    }

    @Test
    fun callFailuresSayWhy() {
        // The activity's call view model is reused; clearData clears its state before each
        // attempt.
        val calls = activity.callViewModel
        // Pairs of uid and call type: busy with type 0, offline with type 0, busy with type 2.
        val texts = listOf(BUSY_ANCHOR to 0, OFFLINE_ANCHOR to 0, BUSY_ANCHOR to 2).map { (uid, type) ->
            calls.clearData()
            calls.createCall(anchor(uid), type)
            idleUntil { calls.errorMessageLiveData.value != null }
            calls.errorMessageLiveData.value
        }
        // An auto call (type 2) only says that it could not connect.
        assertEquals(listOf(R.string.call_anchor_busy, R.string.call_user_offline, R.string.call_connect_failed)
            .map(activity::getString), texts)
    }

    @Test
    fun declinedCallGoesBackAndSaysSo() {
        // The anchor rejects every invitation.
        anchorIm.signalingManager().addSignalingListener(object : V2TIMSignalingListener() {
            override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
                anchorIm.signalingManager().reject(inviteID, null, null)
            }
        })
        (screen as BaseFragment<*>).callAnchor(anchor(), R.id.moment_fragment)
        // Waits for the declined toast, then for the return to the moments screen.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.call_declined_toast) })
        reach(R.id.moment_fragment)
    }

    @Test
    fun hangingUpWhileItRingsCancelsTheInvitation() {
        var rang = false
        var cancelled = false
        anchorIm.signalingManager().addSignalingListener(object : V2TIMSignalingListener() {
            override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
                rang = true
            }

            override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
                cancelled = true
            }
        })
        (screen as BaseFragment<*>).callAnchor(anchor(), R.id.moment_fragment)
        reach(R.id.callingFragment)
        // Hangs up only once the invitation has reached her, so there is one to cancel.
        idleUntil { rang }
        click(R.id.ivHangup)
        reach(R.id.moment_fragment)
        assertTrue(idleUntil { cancelled })
    }

    @Test
    fun unansweredIncomingCallStopsRinging() {
        // The ringing lasts 500 ms.
        PrefsStore.setHangupMs(500)
        val seen = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
        // The same invitation that ring("call-in-2") sends.
        anchorIm.signalingManager().invite("20001", Gson().toJson(CallInviteData("call-in-2", "token", ANCHOR, "20001", 0)), true, null, 30, null)
        // It rings for half a second, then gives way to the screen it came over.
        assertTrue(idleUntil { seen == listOf(R.id.moment_fragment, R.id.normal_call_fragment, R.id.moment_fragment) })
    }

    @Test
    fun anIncomingCallLeftForAnotherScreenStillStopsRinging() {
        PrefsStore.setHangupMs(500)
        val seen = mutableListOf<Int>()
        // The listener both records destinations and drives navigation.
        nav.addOnDestinationChangedListener { _, destination, _ ->
            seen += destination.id
            // The user leaves the ringing screen at once, and comes back to it.
            when (destination.id) {
                // Posted, not navigated inside the callback; the !in seen check limits the detour
                // to the first arrival.
                R.id.normal_call_fragment -> if (R.id.anchorDetailFragment !in seen) activity.window.decorView.post { nav.navigate(GlobalDirections.gotoAnchorDetail(ANCHOR)) }
                // The detail screen is popped at once, back to the ringing screen.
                R.id.anchorDetailFragment -> activity.window.decorView.post { nav.popBackStack() }
            }
        }
        ring("call-in-7")
        // Back on it, the call rings out its time and gives way to the screen it came over.
        val screens = listOf(R.id.moment_fragment, R.id.normal_call_fragment, R.id.anchorDetailFragment, R.id.normal_call_fragment, R.id.moment_fragment)
        idleUntil { seen == screens }
        assertEquals(screens, seen)
    }

    companion object {
        /**
         * The anchor uids the tests use: one who answers, one who is busy, one who is offline.
         */
        const val ANCHOR = "510001"
        const val BUSY_ANCHOR = "510003"
        const val OFFLINE_ANCHOR = "510004"
    }
}
