/*
 * Gson reads one gift prop into this class: its price, icon, animation links and a comma-separated
 * list of quantity choices. Computed properties parse that list on every read, pick a default
 * quantity from it, and report whether any animation link is set.
 */
package com.altalix.whom.data.model.pay

import kotlin.text.isNullOrBlank

import com.google.gson.annotations.SerializedName

import timber.log.Timber

class VPBProp {

    @SerializedName("backup_url")
    var thirdAnimateUrl: String? = null

    /**
     * An empty list or one entry gives 1, whatever that entry is. Two or three entries give the
     * first entry, and more give the second, so "1,10,99,520" yields 10.
     */
    val defaultGiftCount: Int get() {
        val giftCountList = giftCountList
        return when {
            giftCountList.isEmpty() || giftCountList.size == 1 -> 1
            giftCountList.size <= 3 -> giftCountList[0]
            else -> giftCountList[1]
        }
    }

    val giftCountList: List<Int> get() {
        // The split does not trim, so an entry such as " 10" fails toInt. An empty numbers string
        // also fails, because it splits into one empty entry.
        val listStr = numbers.split(",")
        return try {
            listStr.map { it.toInt() }
        } catch (e: Exception) {
            // Any entry that fails to parse is logged and empties the whole list.
            Timber.e(e)
            emptyList()
        }
    }

    val hasAnimation: Boolean get() {
        // True when at least one of the three animation links is non-null and not blank.
        return !thirdAnimateUrl.isNullOrBlank() || !animateUrl.isNullOrBlank() || !svgUrl.isNullOrBlank()
    }

    @SerializedName("ID")
    var id: String = ""

    @SerializedName("name")
    var title: String = ""

    @SerializedName("coins")
    var gemsPrice = 0

    @SerializedName("status")
    var isActive: Int? = null

    @SerializedName("type")
    var type = 0

    @SerializedName("icon")
    var iconUrl: String = ""

    @SerializedName("tags")
    var tags: String = ""

    @SerializedName("numbers")
    var numbers: String = ""

    @SerializedName("anim_effect_url")
    var animateUrl: String? = null

    @SerializedName("svga_url")
    var svgUrl: String? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("sort")
    var priority = 0
}
