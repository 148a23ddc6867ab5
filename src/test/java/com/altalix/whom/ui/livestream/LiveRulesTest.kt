/*
 * Checks the rules under a live room directly on the live repository and on LiveMessageAdapter,
 * without an activity. These are the per-room watch budget of a free viewer, how a join message is
 * kept in the message list, and a failed live end for an id the server does not know. An ApiServer
 * runs for each test, and only the last test signs in.
 */
package com.altalix.whom.ui.livestream

import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import com.altalix.whom.preferences.setToken
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveTextMsgEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.api.ApiServer

/** The rules under watching a live room: the free viewer's two minutes, the message list, a live end unknown to the server. */
@RunWith(RobolectricTestRunner::class)
class LiveRulesTest {
    private lateinit var api: ApiServer
    private val live get() = AppRepositories.liveRepository

    @Before
    fun standIn() {
        api = ApiServer.start()
    }

    @After
    fun stop() = api.stop()

    @Test
    fun aFreeViewerHasTwoMinutesARoom() = runBlocking {
        assertTrue(live.isAllowWatchLive("live1"))
        // startWatching returns the seconds left in the room. A fresh room has 120.
        assertEquals(120L, live.startWatching("live1"))
        live.updateWatchSeconds("live1", 45)
        // After 45 seconds recorded: 120 - 45 = 75 left.
        assertEquals(75L, live.startWatching("live1"))
        live.updateWatchSeconds("live1", 120)
        // Once another 120 seconds are recorded, the room is no longer allowed.
        assertFalse(live.isAllowWatchLive("live1"))
        // Leaving a room never started counts as the whole two minutes.
        live.endWatching("live2")
        assertFalse(live.isAllowWatchLive("live2"))
        live.deleteWatchLive("live2")
        // Deleting the record for the room gives the viewer access again.
        assertTrue(live.isAllowWatchLive("live2"))
    }

    @Test
    fun theJoinMessageStaysLastAndAlone() {
        val messages = LiveMessageAdapter()
        messages.addMessage(LiveJoinMsgEntity())
        messages.addMessage(LiveTextMsgEntity("hi"))
        val join = LiveJoinMsgEntity()
        messages.addMessage(join)
        messages.addMessage(LiveTextMsgEntity("there"))
        assertEquals(listOf("hi", "there"), messages.data.filterIsInstance<LiveTextMsgEntity>().map { it.content })
        // Two texts plus one join: the earlier join was dropped when the second one came.
        assertEquals(3, messages.data.size)
        // Identity check: the kept join is the later one, and it stays last even though "there"
        // was added after it.
        assertTrue(messages.data.last() === join)
    }

    @Test
    fun theEndOfALiveTheServerDoesNotKnowFails() = runBlocking {
        // Signs in so that the request carries a token. The failure then has to come from the
        // unknown id.
        PrefsStore.setToken(AppRepositories.accountRepository.login("tester", "secret").first().token)
        assertTrue(live.fetchLiveEndInfo("live404").isFailure)
    }
}
