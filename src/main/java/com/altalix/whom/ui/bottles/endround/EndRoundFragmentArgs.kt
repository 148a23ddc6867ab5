/*
 * Moves the end-round screen's arguments in and out of a Bundle. toBundle writes three counts and
 * the JSON list under fixed keys, and fromBundle reads them back under the same keys, so the key
 * strings in both methods must stay identical. fromBundle rejects any missing or null argument
 * instead of falling back to a default.
 */
package com.altalix.whom.ui.bottles.endround

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 结束回合页面参数
 *
 * @param discoverCount  探索次数
 * @param likeReceiveCount 被赞数量
 * @param mutualCount 互赞数量
 * @param anchorListJson 结果列表
 */
data class EndRoundFragmentArgs(
    val discoverCount: Int,
    val likeReceiveCount: Int,
    val mutualCount: Int,
    val anchorListJson: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The keys written here are the ones fromBundle checks, so renaming one side alone makes
        // fromBundle throw.
        val result = Bundle()
        result.putInt("discoverCount", this.discoverCount)
        result.putInt("likeReceiveCount", this.likeReceiveCount)
        result.putInt("mutualCount", this.mutualCount)
        result.putString("anchorListJson", this.anchorListJson)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndRoundFragmentArgs {
            // Sets the class loader on the bundle before any value is read.
            bundle.classLoader = EndRoundFragmentArgs::class.java.classLoader
            val __discoverCount : Int
            // The containsKey check is needed because getInt returns 0 for an absent key, which
            // would look like a real count of zero.
            if (bundle.containsKey("discoverCount")) {
                __discoverCount = bundle.getInt("discoverCount")
            } else {
                throw IllegalArgumentException("Required argument \"discoverCount\" is missing and does not have an android:defaultValue")
            }
            val __likeReceiveCount : Int
            if (bundle.containsKey("likeReceiveCount")) {
                __likeReceiveCount = bundle.getInt("likeReceiveCount")
            } else {
                throw IllegalArgumentException("Required argument \"likeReceiveCount\" is missing and does not have an android:defaultValue")
            }
            val __mutualCount : Int
            if (bundle.containsKey("mutualCount")) {
                __mutualCount = bundle.getInt("mutualCount")
            } else {
                throw IllegalArgumentException("Required argument \"mutualCount\" is missing and does not have an android:defaultValue")
            }
            val __anchorListJson : String?
            if (bundle.containsKey("anchorListJson")) {
                __anchorListJson = bundle.getString("anchorListJson")
                // A key that is present but holds null is also rejected, since anchorListJson is a
                // non-null String.
                if (__anchorListJson == null) {
                    throw IllegalArgumentException("Argument \"anchorListJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorListJson\" is missing and does not have an android:defaultValue")
            }
            // Arguments follow the declaration order: discover, like-receive and mutual counts,
            // then the JSON list.
            return EndRoundFragmentArgs(__discoverCount, __likeReceiveCount, __mutualCount, __anchorListJson)
        }
    }
}
