package com.altalix.whom.ui.moment

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.RetrofitManager
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.data.entity.RemoteKeysEntity
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.adapter.DiscoverAdViewHolder
import com.altalix.whom.ui.adapter.DiscoverViewHolder
import com.altalix.whom.ui.main.drawn
import com.altalix.whom.ui.main.moment.MomentFragment
import com.altalix.whom.ui.moment.comment.CommentFragment
import com.altalix.whom.ui.moment.comment.CommentViewModel
import com.altalix.whom.ui.moment.detail.MomentDetailFragment
import com.altalix.whom.ui.moment.detail.MomentDetailViewModel
import com.altalix.whom.ui.moment.mypost.MyPostFragment
import com.altalix.whom.ui.moment.publish.PublishFragment
import com.altalix.whom.ui.moment.topic.TopicFragment
import com.live.message.IMKit
import host.runMainLooperFor
import host.shows
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowContentResolver
import servers.api.ApiServer

/** Moments: feed and topics, detail, comments, publishing through OSS, topic page, my posts; the VIP gates. */
@RunWith(RobolectricTestRunner::class)
class MomentsTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity
    private lateinit var me: String
    private val moments get() = AppRepositories.discoverRepository

    @Before
    fun signIn() {
        api = ApiServer.start()
        // A fresh install: no moments cached by an earlier test.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().clearAllTables() }
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        me = login.uid
        // The session as MainActivity sets it, before any screen reads it.
        UserSession.setUser(runBlocking { AppRepositories.accountRepository.fetchUserProfile().first()!! })
        UserSession.account = runBlocking { AppRepositories.accountRepository.fetchAccount()!! }
    }

    @After
    fun stop() {
        IMKit.logout()
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            runMainLooperFor(30)
        }
    }

    /** Buys VIP in the store (paid by the test) and refreshes the account, as the store screen does. */
    private fun becomeVip() = runBlocking {
        ApiServer.pay("vip-token")
        RetrofitManager().getOrderApi().verifyGooglePlayReceipt("SUBS", "vip_month", "vip-token", "{}", "")
        UserSession.account = AppRepositories.accountRepository.fetchAccount()!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen(): T =
        (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as T

    /** The shown texts of [id] on the rows that [list] draws. */
    private fun texts(list: RecyclerView, id: Int) = list.drawn { row -> row.findViewById<TextView>(id)?.takeIf { it.isVisible }?.text?.toString() }.toList()

    /** The drawn row of [list] that shows [text] in [id], scrolled into view. */
    private fun row(list: RecyclerView, id: Int, text: String) = list.drawn { it.takeIf { it.findViewById<TextView>(id)?.text?.toString() == text } }.first()

    /** Main, switched to the moments tab, once its feed draws a moment. */
    private fun feed(): MomentFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shows(activity, R.id.moment_fragment) }
        activity.findViewById<View>(R.id.ivDiscoverLayout).performClick()
        lateinit var feed: MomentFragment
        // Room's list (room-paging 2.8.4, the one served) drops a change that comes while its first load is on its way,
        // and on a busy machine the server's first page can come then: the feed stayed empty. Once that page is stored,
        // the user pulls the feed down and the new load reads it. The pull's spinner animation never ends in the host,
        // so the test makes the call that it ends in (MomentFragment's refresh listener).
        idleUntil {
            feed = activity.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().single()
            feed.isResumed && runBlocking { AppDatabase.getInstance().remoteKeysDao().getByRemoteName("all_discover_list") as RemoteKeysEntity? } != null
        }
        (feed.dataBinding.rvMoment.adapter as PagingDataAdapter<*, *>).refresh()
        idleUntil { feed.dataBinding.rvMoment.drawn { it.findViewById<View>(R.id.tvContent) }.any() }
        return feed
    }

    private fun navigate(directions: androidx.navigation.NavDirections, loaded: () -> Boolean) {
        activity.controller.navigate(directions)
        idleUntil(loaded)
    }

    @Test
    fun feedShowsTheMomentsNewestFirstAndTheTopics() {
        val feed = feed()
        val list = feed.dataBinding.rvMoment
        assertEquals(listOf("Morning coffee", "Sunset in Valencia", "New song practice", "Level 50 reached!"), texts(list, R.id.tvContent))
        // Without VIP a page of the feed carries an ad.
        assertTrue(list.drawn { list.getChildViewHolder(it) as? DiscoverAdViewHolder }.any())
        // The add tile, then the topics.
        assertEquals(3, feed.dataBinding.rvTopic.drawn { it }.count())
        assertEquals(listOf("Daily life", "Hobbies"), texts(feed.dataBinding.rvTopic, R.id.tvTitle))
    }

    @Test
    fun topicPageListsTheMomentsOfItsTopic() {
        row(feed().dataBinding.rvTopic, R.id.tvTitle, "Hobbies").performClick()
        idleUntil { activity.controller.currentDestination?.id == R.id.fragmentTopic }
        val topic = screen<TopicFragment>()
        idleUntil { texts(topic.dataBinding.rvMoment, R.id.tvContent).isNotEmpty() }
        assertEquals("Hobbies", topic.dataBinding.navTitleBar.titleTextView.text)
        // Newest posted first.
        assertEquals(listOf("Level 50 reached!", "New song practice"), texts(topic.dataBinding.rvMoment, R.id.tvContent))
    }

    @Test
    fun momentDetailShowsItsPicturesAndTakesALike() {
        val feed = feed()
        val coffee = row(feed.dataBinding.rvMoment, R.id.tvContent, "Morning coffee")
        val moment = (feed.dataBinding.rvMoment.getChildViewHolder(coffee) as DiscoverViewHolder).binding.discover!!
        navigate(GlobalDirections.gotoMomentDetail(moment.discoverId, 0)) { screen<Fragment>() is MomentDetailFragment }
        val detail = screen<MomentDetailFragment>()
        idleUntil { detail.dataBinding.vp2Moment.adapter != null }
        assertEquals("1/2", detail.dataBinding.navTitleBarMoment.titleTextView.text)
        fun served() = runBlocking { moments.api.getDiscovers(1, 10).data!!.items!!.first { it.discoverId == moment.discoverId } }
        detail.dataBinding.btnLikeMoment.performClick()
        idleUntil { served().islike && detail.dataBinding.btnLikeMoment.text == "1" }
        assertEquals("1", detail.dataBinding.btnLikeMoment.text)
        assertEquals(1, served().likes)
    }

    @Test
    fun vipCommentsAMomentAndTheListShowsIt() {
        becomeVip()
        val sunset = row(feed().dataBinding.rvMoment, R.id.tvContent, "Sunset in Valencia")
        // A tap on its picture opens the comments.
        val pictures = sunset.findViewById<ViewGroup>(R.id.vp2Covers).getChildAt(0) as RecyclerView
        pictures.getChildAt(0).performClick()
        idleUntil { screen<Fragment>() is CommentFragment }
        val comments = screen<CommentFragment>()
        comments.dataBinding.tvComment.performClick()
        idleUntil { activity.findViewById<View>(R.id.etInput) != null }
        activity.findViewById<EditText>(R.id.etInput).setText("Lovely colours")
        activity.findViewById<View>(R.id.ivSend).performClick()
        // The moment, then its comment.
        val list = comments.dataBinding.rvDiscoverDetail
        idleUntil { texts(list, R.id.tvContentComment).isNotEmpty() }
        assertEquals(listOf("Sunset in Valencia"), texts(list, R.id.tvContent))
        assertEquals(listOf("Lovely colours"), texts(list, R.id.tvContentComment))
        // The row has the height of its views, so the comment can be seen and tapped.
        assertTrue(row(list, R.id.tvContentComment, "Lovely colours").height > 0)
    }

    @Test
    fun withoutVipMyPostsLeadToTheVipOffer() {
        val feed = feed()
        feed.dataBinding.llMyPostContainer.performClick()
        idleUntil { activity.findViewById<View>(R.id.llVipProductContainer) != null }
        assertTrue(activity.findViewById<View>(R.id.llVipProductContainer).isShown)
        assertEquals(R.id.moment_fragment, activity.controller.currentDestination?.id)
    }

    @Test
    fun publishUploadsThePictureThroughOssAndPostsTheMoment() {
        val picture = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "beach.jpg")
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The phone's gallery (MediaStore) holds that picture.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf("_id",
                "bucket_display_name", "mime_type", "_display_name", "duration", "date_added", "width", "height", "orientation", "_data"))
                .apply { addRow(arrayOf<Any>(7, "Camera", "image/jpeg", "beach.jpg", 0, 0, 64, 48, 0, picture.path)) }
            override fun getType(uri: Uri) = null
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        becomeVip()
        // The topic strip's add tile opens the publish screen; its picture strip's add tile, the media picker.
        feed().dataBinding.rvTopic.drawn { it }.first().performClick()
        idleUntil { (screen<Fragment>() as? PublishFragment)?.view != null }
        val publish = screen<PublishFragment>().dataBinding
        publish.rvPictures.drawn { it }.first().performClick()
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvMedias)?.childCount == 1 }
        val picker = activity.findViewById<RecyclerView>(R.id.rvMedias)
        picker.getChildAt(0).performClick()
        (picker.parent as View).findViewById<View>(R.id.btnContinue).performClick()
        // The picture, then the add tile.
        idleUntil { publish.rvPictures.drawn { it }.count() == 2 }
        row(publish.rvTopic, R.id.tvTopic, "Hobbies").performClick()
        assertEquals("Hobbies", publish.btnTopic.text.toString())
        publish.etMoment.setText("At the beach")
        publish.btnPublish.performClick()
        fun mine() = runBlocking { moments.api.getDiscovers(1, 10, me).data!!.items!! }
        idleUntil { mine().isNotEmpty() }
        assertEquals("At the beach", mine().single().content)
        assertEquals("Hobbies", mine().single().topicInfo?.name)
        val url = mine().single().imgUrls!!.single()
        assertTrue(url, url.startsWith(System.getProperty("oss.bucket.url") + "/client_user/$me/discover/"))
        // The uploaded object is there to download.
        assertEquals(200, (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun myPostsListsTheUsersMomentsAndDeletesOne() {
        becomeVip()
        runBlocking { moments.sendDiscover("My first post", false, emptyList(), null, null, "US") }
        val feed = feed()
        feed.dataBinding.llMyPostContainer.performClick()
        idleUntil { screen<Fragment>() is MyPostFragment }
        val myPosts = screen<MyPostFragment>().dataBinding
        val list = myPosts.rvMyPost
        // Deleted from the loaded list, as a user does: the server's refresh has ended (its spinner is gone), or its
        // write and the delete's come together and Room's new list can miss the second.
        idleUntil { !myPosts.swipeLayout.isRefreshing && texts(list, R.id.tvContent).isNotEmpty() }
        assertEquals(listOf("My first post"), texts(list, R.id.tvContent))
        row(list, R.id.tvContent, "My first post").findViewById<View>(R.id.btnMore).performClick()
        idleUntil { activity.findViewById<View>(R.id.btn_continue) != null }
        activity.findViewById<View>(R.id.btn_continue).performClick()
        idleUntil { list.childCount == 0 }
        assertEquals(0, list.childCount)
        assertTrue(runBlocking { moments.api.getDiscovers(1, 10, me).data!!.items!! }.isEmpty())
    }

    @Test
    fun aCommentWithDigitsIsRefusedAndNotSent() {
        val moment = runBlocking { moments.api.getDiscovers(1, 10).data!!.items!!.first() }
        val comments = CommentViewModel()
        var result: Boolean? = null
        // Numbers are how contacts get passed on: the filter takes them out, so the text is refused.
        comments.replyComment(moment, null, me, "call me 5550100") { result = it }
        idleUntil { result != null }
        assertEquals(false, result)
        assertEquals(app.live.gift.ResourceUtils.getString(R.string.msg_include_bad_word), comments.getErrorLiveData().value)
        assertTrue(runBlocking { moments.api.getComments(moment.discoverId, 1, 10).data!!.items!! }.isEmpty())
    }

    @Test
    fun aCommentInAnyScriptIsSentAndDigitsOfAnyScriptAreRefused() {
        val moment = runBlocking { moments.api.getDiscovers(1, 10).data!!.items!!.first() }
        val comments = CommentViewModel()
        val results = mutableListOf<Boolean>()
        comments.replyComment(moment, null, me, "¡Qué bonito! جميل جدا") { results += it }
        idleUntil { results.size == 1 }
        comments.replyComment(moment, null, me, "call me ٥٥٥٠١٠٠") { results += it }
        idleUntil { results.size == 2 }
        assertEquals(listOf(true, false), results)
        assertEquals(listOf("¡Qué bonito! جميل جدا"), runBlocking { moments.api.getComments(moment.discoverId, 1, 10).data!!.items!! }.map { it.content })
    }

    @Test
    fun anotherUsersMomentIsNotDeleted() {
        val moment = runBlocking { moments.api.getDiscovers(1, 10).data!!.items!!.first() }
        val detail = MomentDetailViewModel()
        var deleted: Boolean? = null
        detail.deleteSuccessLiveData.observeForever { deleted = it }
        detail.deleteDiscover(moment)
        idleUntil { deleted != null }
        assertEquals(false, deleted)
        assertTrue(detail.errorLiveData.value!!.isNotEmpty())
        assertTrue(runBlocking { moments.api.getDiscovers(1, 10).data!!.items!! }.any { it.discoverId == moment.discoverId })
    }

    @Test
    fun aVideoMomentGoesOutWithItsVideoTopicAndSize() = runBlocking {
        // As PublishViewModel calls it: content, isVideo, uploaded URLs, topic, size, area.
        assertTrue(moments.sendDiscover("Dance practice", true, listOf("https://oss.example/v.mp4"), "2", android.util.Size(720, 1280), "US"))
        val posted = moments.api.getDiscovers(1, 10, me).data!!.items!!.single()
        assertEquals("https://oss.example/v.mp4", posted.videoUrl)
        assertTrue(posted.imgUrls.isNullOrEmpty())
        assertEquals("Hobbies", posted.topicInfo?.name)
        assertEquals(720 to 1280, posted.width to posted.height)
    }
}
