/*
 * Checks the bottle game through MainActivity. MainHost launches the activity, polls the looper
 * and is stopped after each test. startRound goes from the bottle tab to the pick screen and waits
 * for its bottles. pickBottle opens a bottle's match card. coinsDownTo spends coins on gifts so
 * that the anchor's like-back is certain. Tests read the round from PickBottleViewModel and take
 * bottle n of its list to be child n of the BottleGroupView; they follow screens through the
 * global nav host. BottleInfo's state rules are tested alone, without the UI.
 */
package com.altalix.whom.ui.bottles

import android.Manifest
import android.app.Application
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import com.altalix.whom.R
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.bottles.endround.EndRoundFragment
import com.altalix.whom.ui.bottles.pickbottle.BottleInfo
import com.altalix.whom.ui.bottles.pickbottle.PickBottleFragment
import com.altalix.whom.ui.bottles.pickbottle.PickBottleViewModel
import com.altalix.whom.ui.customviews.BottleGroupView
import com.altalix.whom.ui.customviews.BottleMatchView
import com.altalix.whom.ui.main.MainHost
import com.altalix.whom.ui.matchsuccess.MatchSuccessFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottle game: a round's bottles, picking one, a match, the round's end. */
@RunWith(RobolectricTestRunner::class)
class BottleGameTest {
    private val host = MainHost()

    @After
    fun stop() = host.stop()

    /**
     * The screen in front: the primary navigation fragment of the global nav host, or null.
     */
    private fun current(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** From Main's bottle tab, throws a bottle and waits for the round's bottles. */
    private fun startRound(activity: MainActivity): PickBottleFragment {
        activity.findViewById<View>(R.id.tv_bottle).performClick()
        // Waits for the fragment that host.fragment finds as f2 to be resumed before its
        // tvDiscover is clicked.
        host.idleUntil(200) { host.fragment(activity, "f2")?.isResumed == true }
        host.fragment(activity, "f2")!!.requireView().findViewById<View>(R.id.tvDiscover).performClick()
        host.idleUntil(200) { current(activity) is PickBottleFragment }
        val pick = current(activity) as PickBottleFragment
        // The round is ready once the bottle group view has children.
        host.idleUntil(200) { pick.requireView().findViewById<BottleGroupView>(R.id.bottle_group_view).childCount > 0 }
        return pick
    }

    @Test
    fun roundEndsWhenTheTimeRunsOut() {
        val activity = host.launchMain()
        startRound(activity)
        // No bottle is picked: the test waits for the round to end by itself on EndRoundFragment.
        host.idleUntil(10_000) { current(activity) is EndRoundFragment }
        val end = current(activity) as EndRoundFragment
        host.idleUntil { true }
        // All three bottles of the round count as discovered.
        assertEquals("3", end.requireView().findViewById<TextView>(R.id.tvDiscoveredCount).text.toString())
        // Nobody liked back: the heart-break tip instead of avatars.
        assertEquals(View.VISIBLE, end.requireView().findViewById<View>(R.id.ivHeartBreak).visibility)
        end.requireView().findViewById<View>(R.id.btnToHomepage).performClick()
        // The home button leads back to the moments screen.
        host.idleUntil { activity.controller.currentDestination?.id == R.id.moment_fragment }
        assertEquals(R.id.moment_fragment, activity.controller.currentDestination?.id)
    }

    @Test
    fun withTheCameraAllowedTheBottleTabStartsARound() {
        // A device without a camera: the preview stays dark and the round goes on.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // The round starts just as it does without the permission.
        val pick = startRound(host.launchMain())
        assertTrue(pick.requireView().findViewById<BottleGroupView>(R.id.bottle_group_view).childCount > 0)
    }

    @Test
    fun bottleStatesMergeLikesAndKeepDiscards() {
        // Bottle 0 with no UI: likes from both sides merge into BOTH_LIKED.
        val bottle = BottleInfo(0)
        bottle.transition(BottleInfo.State.LIKE_USER)
        bottle.transition(BottleInfo.State.LIKE_ANCHOR)
        assertEquals(BottleInfo.State.BOTH_LIKED, bottle.state)
        // The user's discard holds only for an untouched bottle; the anchor's always.
        bottle.transition(BottleInfo.State.DISCARD_USER)
        assertEquals(BottleInfo.State.BOTH_LIKED, bottle.state)
        bottle.transition(BottleInfo.State.DISCARD_ANCHOR)
        assertEquals(BottleInfo.State.DISCARD_ANCHOR, bottle.state)
        // A bottle the anchor discarded still counts as active.
        assertTrue(bottle.isActive)
    }

    @Test
    fun pickingABottleShowsItsAnchorAndSpendsAFreeBottle() {
        val activity = host.launchMain()
        val pick = startRound(activity)
        // Picking needs a free bottle, so this waits until the session reports one.
        host.idleUntil { UserSession.hasFreeBottle() }
        // The first bottle's data is read before the click so the card can be compared with it.
        val bottle = ViewModelProvider(pick)[PickBottleViewModel::class.java].bottleInfoList[0]
        pick.requireView().findViewById<BottleGroupView>(R.id.bottle_group_view).getChildAt(0).performClick()
        val match = pick.requireView().findViewById<BottleMatchView>(R.id.bottle_match_view)
        assertEquals(View.VISIBLE, match.visibility)
        // The card's name-and-age text begins with that bottle's anchor's user name.
        assertTrue(match.binding.tvNameAndAge.text.startsWith(bottle.matchAnchorInfo!!.anchorInfo!!.userName))
        // The server's free-bottle balance must reach 4 after this one pick.
        assertTrue(host.idleUntil { runBlocking { AppRepositories.accountRepository.fetchAccount()!!.freeBottleBalance } == 4 })
    }

    /** Spends the coins on gifts to [anchor] down to [price]: with no more than her price, she always likes back. */
    private fun coinsDownTo(activity: MainActivity, anchor: String, price: Int) {
        val config = AppRepositories.configRepository
        // The first gift priced at 10 coins, searched across all gift pages.
        val gift = runBlocking { config.fetchGiftConfig()!!.liveGiftPageList.flatten().first { it.gemsPrice == 10 } }
        val coins = runBlocking { AppRepositories.accountRepository.fetchAccount()!!.gemsBalance }
        // The count rounds up, so coins never end above price. From 1000 at price 60: (1000 - 60 +
        // 9) / 10 = 94 gifts, leaving 60. From 995: 944 / 10 = 94 gifts, leaving 55.
        assertTrue(runBlocking { config.consumeGift("", anchor, gift.id, ((coins - price + 9) / 10).toInt()) })
        // Refreshes the wallet so that UserSession sees the spent coins, then waits until it does.
        activity.sharedViewModel.fetchUserWallet()
        host.idleUntil { UserSession.gemsBalance2 <= price }
    }

    /** Picks bottle [index] of the round; returns its card once her video has started it. */
    private fun pickBottle(pick: PickBottleFragment, index: Int): BottleMatchView {
        host.idleUntil { UserSession.hasFreeBottle() }
        pick.requireView().findViewById<BottleGroupView>(R.id.bottle_group_view).getChildAt(index).performClick()
        val match = pick.requireView().findViewById<BottleMatchView>(R.id.bottle_match_view)
        // The card is ready once its loading animation is gone.
        host.idleUntil { match.binding.lottieLoading.visibility == View.GONE }
        return match
    }

    @Test
    fun aLikeSheReturnsOpensTheMatchWithHer() {
        val activity = host.launchMain()
        val pick = startRound(activity)
        // Her video chat price becomes the ceiling for the coins left.
        val anchor = ViewModelProvider(pick)[PickBottleViewModel::class.java].bottleInfoList[0].matchAnchorInfo!!.anchorInfo!!
        coinsDownTo(activity, anchor.userId, anchor.videoChatPrice)
        // With coins at or under her price she likes back, so the user's like makes a match.
        pickBottle(pick, 0).binding.btnLike.performClick()
        assertTrue(host.idleUntil { current(activity) is MatchSuccessFragment })
        // Matched outside the waiting mode, she calls.
        val tips = activity.getString(R.string.anchor_tips, anchor.userName)
        // The tip, formatted with her name, must appear somewhere in the window.
        assertTrue(host.idleUntil { host.withText(activity.window.decorView, tips).isNotEmpty() })
    }

    @Test
    fun aCardKeepsNoChoiceOfTheCardBefore() {
        val activity = host.launchMain()
        val pick = startRound(activity)
        val bottles = ViewModelProvider(pick)[PickBottleViewModel::class.java].bottleInfoList
        // Coins go down to the lowest price among the round's bottles, which is at or under each
        // anchor's price, so any of them likes back.
        coinsDownTo(activity, bottles[0].matchAnchorInfo!!.anchorInfo!!.userId, bottles.minOf { it.matchAnchorInfo!!.anchorInfo!!.videoChatPrice })
        // She likes the first, which the user discards.
        val first = pickBottle(pick, 0)
        val liked = activity.getString(R.string.like_anchor_info, bottles[0].matchAnchorInfo!!.anchorInfo!!.userName)
        // Her like shows as the like_anchor_info description, formatted with her name.
        assertTrue(host.idleUntil { first.binding.tvDescription.text.toString() == liked })
        first.binding.btnDiscard.performClick()
        // The discarded card is hidden.
        assertTrue(host.idleUntil { first.visibility == View.GONE })
        // A like on the next: its animation is over in 1.5 s, before her choice (3 s on), which the match waits for.
        pickBottle(pick, 1).binding.btnLike.performClick()
        // Runs 2.5 s on the uptime clock, past the like animation and before her choice, so no
        // match may show yet.
        val end = SystemClock.uptimeMillis() + 2_500
        host.idleUntil { SystemClock.uptimeMillis() >= end }
        assertTrue(current(activity) is PickBottleFragment)
        // The match still comes once this card's own choice arrives, not from the like on the card
        // before.
        assertTrue(host.idleUntil { current(activity) is MatchSuccessFragment })
    }
}
