/*
 * Tracks a batch of bottles matched to anchors and moves each bottle's state as like, discard and
 * report events arrive, while counting discovered bottles, likes received and mutual likes. Call
 * initBottleInfoList first: every event method finds its bottle by the anchor's userId and does
 * nothing when none matches. A like from one side upgrades an earlier like from the other side to
 * BOTH_LIKED.
 */
package com.altalix.whom.ui.main.bottle

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.gift.AvatarStore as MainNavDirections
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.ui.bottles.pickbottle.BottleInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottleShareViewModel: ViewModel() {

    private val mReportList = ArrayList<String>()
    private val mBottleInfoList = ArrayList<BottleInfo>()
    private val mLikeAnchorList = ArrayList<AnchorInfo>()

    /**
     * 发现的数量（主播）
     */
    var discoverCount = 0
        private set

    /**
     * 收到主播赞数量
     */
    var likedReceivedCount = 0
        private set

    /**
     * 互相喜欢的数量
     */
    var mutualLikedCount = 0
        private set

    var isNetWorkError = false

    fun clearState() {
        mBottleInfoList.clear()
        mLikeAnchorList.clear()
        mReportList.clear()
        discoverCount = 0
        mutualLikedCount = 0
        likedReceivedCount = 0
    }

    /**
     * Marks bottles whose matchAnchorInfo uid is reported as REPORT, overwriting any state;
     * bottles no longer reported keep their current state.
     */
    fun setReportList(reportList: List<String>) {
        mReportList.clear()
        mReportList.addAll(reportList)
        mBottleInfoList.forEach { bottleInfo ->
            bottleInfo.matchAnchorInfo?.uid?.let {
                if (reportList.contains(it)) {
                    bottleInfo.state = BottleInfo.State.REPORT
                }
            }
        }
    }

    /**
     * Only the first bottle with a matching userId changes, whatever its prior state.
     */
    fun discardAnchor(anchorInfo: AnchorInfo) {
        mBottleInfoList.find { it.matchAnchorInfo?.anchorInfo?.userId == anchorInfo.userId }
            ?.let { bottleInfo ->
                bottleInfo.state = BottleInfo.State.DISCARD_ANCHOR
            }
    }

    /**
     * A user discard never overwrites DISCARD_ANCHOR, so discardAnchor then discardUser leaves
     * DISCARD_ANCHOR.
     */
    fun discardUser(anchorInfo: AnchorInfo) {
        mBottleInfoList.find { it.matchAnchorInfo?.anchorInfo?.userId == anchorInfo.userId }?.let{ bottleInfo ->
            if (bottleInfo.state != BottleInfo.State.DISCARD_ANCHOR) {
                bottleInfo.state = BottleInfo.State.DISCARD_USER
            }
        }
    }

    fun getBottleInfoList(): List<BottleInfo> = mBottleInfoList

    /**
     * Builds a new filtered copy without liked anchors whose userId is in the report list.
     */
    fun getLikeAnchorList(): List<AnchorInfo> = mLikeAnchorList.filter { !mReportList.contains(it.userId) }

    fun getUnPeekBottleCount(): Int = getBottleInfoList().count { !it.isActive }

    fun hasClickAllBottles(): Boolean = getBottleInfoList().all { it.isActive }

    /**
     * discoverCount follows the new list size, so 5 bottles gives 5; the other counters are not
     * reset.
     */
    fun initBottleInfoList(list: List<BottleInfo>) {
        mBottleInfoList.clear()
        mBottleInfoList.addAll(list)
        discoverCount = list.size
    }

    fun likedAnchor(anchorInfo: AnchorInfo) {
        mBottleInfoList.find { it.matchAnchorInfo?.anchorInfo?.userId == anchorInfo.userId }?.let { bottleInfo ->
            mLikeAnchorList.add(anchorInfo)
            // E.g. LIKE_USER plus this like gives BOTH_LIKED and mutualLikedCount goes from 0 to
            // 1; any other state becomes LIKE_ANCHOR.
            if (bottleInfo.state == BottleInfo.State.LIKE_USER) {
                bottleInfo.state = BottleInfo.State.BOTH_LIKED
                mutualLikedCount++
            } else {
                bottleInfo.state = BottleInfo.State.LIKE_ANCHOR
            }
        }
    }

    fun likedUser(anchorInfo: AnchorInfo) {
        mBottleInfoList.find { it.matchAnchorInfo?.anchorInfo?.userId == anchorInfo.userId }?.let { bottleInfo ->
            likedReceivedCount++
            if (bottleInfo.state == BottleInfo.State.LIKE_ANCHOR) {
                bottleInfo.state = BottleInfo.State.BOTH_LIKED
                mutualLikedCount++
            } else {
                bottleInfo.state = BottleInfo.State.LIKE_USER
            }
        }
    }

    fun saveUserAvatar(context: Context, bitmap: Bitmap) {
        viewModelScope.launch {
            // The save runs on the IO dispatcher and is cancelled with viewModelScope.
            withContext(Dispatchers.IO) {
                MainNavDirections.saveAvatar(context, bitmap)
            }
        }
    }
}
