/*
 * Extension helpers that turn users, anchors and discover posts into display values: text,
 * drawable ids, URL lists and media items. Both zodiac helpers parse a yyyy-MM-dd birthday and map
 * it through one cutoff table, and they catch every exception, returning -1 or an empty string.
 * Discover helpers branch on isImageModel, and getMediaUrls feeds buildMediaInfos. Several
 * functions have a @JvmName twin that takes the receiver as a plain argument, for Java callers.
 */
package app.ui

import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.anchor.TagGroupItem
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.DiscoverUserinfo
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.user.User
import com.altalix.whom.ui.anchor.DetailMediaInfo
import com.live.message.model.AskRechargeMsg
import app.live.gift.DateUtils
import app.live.gift.TimeUtils
import app.live.gift.ResourceUtils
import app.base.util.CustomMessageSerializer
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Convenience text for showing age.
 * Returns age as String when available, otherwise empty string.
 */
fun User?.ageText(): String {
    if (this == null) return ""
    // Only a positive age is shown; zero or below gives an empty string.
    return DateUtils.getAge(this.birthday).let { if (it > 0) it.toString() else "" }
}

fun User.genderIconRes(): Int {
    // Any gender other than 1, unset values included, gets the female icon. getGenderText instead
    // returns an empty string for values other than 1 and 2.
    return if (this.gender != 1) R.drawable.user__ic_sex_female else R.drawable.user__ic_sex_male
}

fun DiscoverModel.getSmallImageUrls(): List<String> {
    return if (isImageModel()) {
        imgUrlsSmall ?: emptyList()
    } else {
        // A video post yields exactly one entry, which is the cover URL or an empty string, so the
        // list is never empty for videos.
        listOf(videoUrlCover ?: "")
    }
}

fun DiscoverUserinfo?.isZeroType(): Boolean {
    return this?.type == "0"
}

@JvmName("isZeroTypeOf")
fun isZeroType(userinfo: DiscoverUserinfo?) = userinfo.isZeroType()

fun User.getZodiacIconRes(): Int {
    val birthday = this.birthday ?: return -1
    return try {
        // SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
        // instead of failing. Unparseable text throws and becomes -1 in the catch below.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday) ?: return -1
        val cal = Calendar.getInstance().apply { time = date }
        // Calendar.MONTH is zero-based, hence the +1 so that the when below sees 1 to 12.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DATE)
        when (month) {
            // Each month switches sign at its cutoff day, and a day below the cutoff keeps the
            // earlier sign. For example, day 21 of month 3 is not below 21, so the result is
            // Aries.
            1 -> if (day < 21) R.drawable.ic_capricorn else R.drawable.ic_aquarius
            2 -> if (day < 19) R.drawable.ic_aquarius else R.drawable.ic_pisces
            3 -> if (day < 21) R.drawable.ic_pisces else R.drawable.ic_aries
            4 -> if (day < 21) R.drawable.ic_aries else R.drawable.ic_taurus
            5 -> if (day < 22) R.drawable.ic_taurus else R.drawable.ic_gemini
            6 -> if (day < 22) R.drawable.ic_gemini else R.drawable.ic_cancer
            7 -> if (day < 23) R.drawable.ic_cancer else R.drawable.ic_leo
            8 -> if (day < 23) R.drawable.ic_leo else R.drawable.ic_virgo
            9 -> if (day < 23) R.drawable.ic_virgo else R.drawable.ic_libra
            10 -> if (day < 24) R.drawable.ic_libra else R.drawable.ic_scorpio
            11 -> if (day < 23) R.drawable.ic_scorpio else R.drawable.ic_sagittarius
            12 -> if (day < 23) R.drawable.ic_sagittarius else R.drawable.ic_capricorn
            else -> -1
        }
    } catch (e: Exception) {
        -1
    }
}

fun User?.getGenderText(): String {
    if (this == null) return ""
    return when (gender) {
        1 -> ResourceUtils.getString2(R.string.male)
        2 -> ResourceUtils.getString2(R.string.female)
        else -> ""
    }
}

fun User?.displayNameWithAge(): String {
    if (this == null) return ""
    val age = DateUtils.getAge(birthday)
    // Any non-zero age is appended after a comma, so age 25 gives "name, 25"; zero leaves just
    // userName.
    return if (age != 0) {
        "$userName, $age"
    } else {
        userName
    }
}

/** The property form of displayNameWithAge(). */
val User?.displayNameWithAge: String get() = displayNameWithAge()

fun User.getZodiacName(): String {
    val birthday = this.birthday ?: return ""
    return try {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday) ?: return ""
        val cal = Calendar.getInstance().apply { time = date }
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DATE)
        // Same cutoff table as getZodiacIconRes, so a boundary change must be made in both.
        val res = when (month) {
            1 -> if (day < 21) R.string.capricorn else R.string.aquarius
            2 -> if (day < 19) R.string.aquarius else R.string.pisces
            3 -> if (day < 21) R.string.pisces else R.string.aries
            4 -> if (day < 21) R.string.aries else R.string.taurus
            5 -> if (day < 22) R.string.taurus else R.string.gemini
            6 -> if (day < 22) R.string.gemini else R.string.cancer
            7 -> if (day < 23) R.string.cancer else R.string.leo
            8 -> if (day < 23) R.string.leo else R.string.virgo
            9 -> if (day < 23) R.string.virgo else R.string.libra
            10 -> if (day < 24) R.string.libra else R.string.scorpio
            11 -> if (day < 23) R.string.scorpio else R.string.sagittarius
            12 -> if (day < 23) R.string.sagittarius else R.string.capricorn
            else -> -1
        }
        if (res != -1) {
            ResourceUtils.getString2(res)
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}

fun User.unionCodeOrEmpty(): String {
    return this.unionCode ?: ""
}

@JvmName("unionCodeOrEmptyOf")
fun unionCodeOrEmpty(user: User?): String = user?.unionCodeOrEmpty() ?: ""

fun AnchorInfo.getLanguageNames(): List<String> {
    if (this.languages == null) return emptyList()
    val regex = ",".toRegex()
    // Codes are split on commas into a set, so "en,en" counts once.
    val languages = regex.split(this.languages.orEmpty(), 0).toMutableSet()
    if (languages.isEmpty()) return emptyList()
    return languages.map {
        // Names are given in the device's default language. distinct below then merges codes that
        // share one name, such as "en" and "en-US".
        val locale = Locale.forLanguageTag(it).displayLanguage
        locale
    }.toMutableSet().distinct()
}

fun AnchorInfo.buildSessionId(): String {
    val appId = 39
    val serverId = 1
    // Builds appId.serverId.userId.currentMillis, so userId 42 gives "39.1.42." followed by the
    // time in ms. Two calls in the same millisecond return the same id.
    return "$appId.$serverId.$userId.${System.currentTimeMillis()}"
}

@JvmName("buildSessionIdOf")
fun buildSessionId(anchorInfo: AnchorInfo) = anchorInfo.buildSessionId()

fun AnchorInfo?.getTagsText(): String {
    if (this?.tags != null) {
        val type = object : TypeToken<List<TagGroupItem>>() {}.type
        // tags holds a JSON array of groups. A parse failure or a null result returns an empty
        // string instead of throwing.
        val tagGroups = runCatching { CustomMessageSerializer.fromJson<List<TagGroupItem>>(this?.tags!!, type) }.getOrNull() ?: return ""
        if (tagGroups.isEmpty()) return ""
        val tags = StringBuilder()
        tagGroups.forEach { tagsItem ->
            tagsItem.value.forEach {
                // Every value of every group is joined with "、", so groups [a, b] and [c] give
                // "a、b、c".
                tags.append(it).append("、")
            }
        }
        if (tags.toString().isEmpty()) return ""
        // Drops the single trailing separator left by the loop.
        val result = tags.toString().substring(0, tags.toString().length - 1)
        return result
    } else {
        return ""
    }
}

fun DiscoverModel.getMediaUrls(): List<String> {
    return if (isImageModel()) {
        imgUrls ?: emptyList()
    } else {
        val url = videoUrl
        // A null or blank video URL gives an empty list, so a video post yields no URL or exactly
        // one.
        if (url.isNullOrBlank()) {
            emptyList()
        } else {
            listOf(url)
        }
    }
}

fun AnchorInfo?.getVideoChatPriceText(): String {
    // Falls back to a price of 60 when the anchor or its price is null. Locale.US keeps the number
    // in Western digits whatever the device language.
    return String.format(Locale.US, App.appContext.getString(R.string.video_chat_price), this?.videoChatPrice ?: 60)
}

fun DiscoverModel.isImageModel(): Boolean {
    return this.type == "0"
}

fun AskRechargeMsg.withSkuPrice(skuDetails: IabSkuEntity?): AskRechargeMsg {
    if (skuDetails == null) return this
    // A SKU with no price keeps the message's own price.
    return copy(price = skuDetails.price ?: price)
}

fun DiscoverModel.buildMediaInfos(): List<DetailMediaInfo> {
    return if (isImageModel()) {
        getMediaUrls().map { url ->
            DetailMediaInfo(coverUrl = url)
        }
    } else {
        getMediaUrls().map { videoUrl ->
            DetailMediaInfo(coverUrl = videoUrlCover ?: "", false, videoUrl = videoUrl)
        }
    }
}

/** This time in ms, shown by the formatter (e.g. `ms formatWith defaultFormatter`). */
infix fun Long.formatWith(formatter: TimeUtils.TimeFormatter): String = TimeUtils.formatRelative(this, formatter)
