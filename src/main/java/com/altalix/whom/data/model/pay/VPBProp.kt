package com.altalix.whom.data.model.pay

import kotlin.text.isNullOrBlank

import com.google.gson.annotations.SerializedName as u2dd1

import timber.log.Timber

class VPBProp {

    @u2dd1("backup_url")
    var thirdAnimateUrl: String? = null

    /**
     * Empty or single-entry lists give 1, not the entry; two or three entries give the first; more
     * give the second, e.g. "1,10,99,520" gives 10.
     */
    val defaultGiftCount: Int get() {
        val giftCountList = giftCountList
        return when {
            giftCountList.isEmpty() || giftCountList.size == 1 -> 1
            giftCountList.size <= 3 -> giftCountList[0]
            else -> giftCountList[1]
        }
    }

    /**
     * Rebuilt on every read; one non-integer entry, such as " 5", logs the error and empties the
     * whole list.
     */
    val giftCountList: List<Int> get() {
        val listStr = numbers.split(",")
        return try {
            listStr.map { it.toInt() }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }

    val hasAnimation: Boolean get() {
        // True if any one of the three animation URLs is non-blank.
        return !thirdAnimateUrl.isNullOrBlank() || !animateUrl.isNullOrBlank() || !svgUrl.isNullOrBlank()
    }

    @u2dd1("ID")
    var id: String = ""

    @u2dd1("name")
    var title: String = ""

    @u2dd1("coins")
    var gemsPrice = 0

    @u2dd1("status")
    var isActive: Int? = null

    @u2dd1("type")
    var type = 0

    @u2dd1("icon")
    var iconUrl: String = ""

    @u2dd1("tags")
    var tags: String = ""

    @u2dd1("numbers")
    var numbers: String = ""

    @u2dd1("anim_effect_url")
    var animateUrl: String? = null

    @u2dd1("svga_url")
    var svgUrl: String? = null

    @u2dd1("language")
    var language: String? = null

    @u2dd1("sort")
    var priority = 0
}
