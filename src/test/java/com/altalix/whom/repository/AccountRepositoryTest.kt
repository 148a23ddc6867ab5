package com.altalix.whom.repository

import api.RetrofitManager
import app.live.prefs.PrefsStore
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.setToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.api.ApiServer

/** The repositories against the API stand-in: sign in, profile, anchors and balance; a gift sent is paid for. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun signedInUserPaysForAGiftFromTheBalance() = runBlocking {
        // A manager of its own: the shared one may have been made before the server's URL was set.
        val api = RetrofitManager()
        val db = AppDatabase.getInstance()
        val accounts = AccountRepository(api.getAccountApi(), db)
        val login = accounts.login("tester", "secret").first()
        PrefsStore.setToken(login.token)
        assertEquals(login.uid, accounts.fetchUserProfile().first()?.userId)
        val anchors = RegionAnchorDataSource(AnchorRepository(api.getAnchorApi(), db), "all").getRemoteData(1).data?.items.orEmpty()
        assertTrue(anchors.isNotEmpty() && anchors.all { it.role == 1 })

        val config = ConfigRepository(api.getConfigApi(), db)
        val gift = config.fetchGiftConfig()!!.liveGiftPageList.flatten().first()
        val before = accounts.fetchAccount()!!.gemsBalance
        // As SharedViewModel.consumeGift calls it: channel, receiver, gift, count.
        assertTrue(config.consumeGift("", anchors.first().userId, gift.id, 1))
        assertEquals(before - gift.gemsPrice, accounts.fetchAccount()!!.gemsBalance)
    }
}
