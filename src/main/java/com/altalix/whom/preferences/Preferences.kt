/*
 * Declares each stored setting as an extension property on PrefsStore, backed by a typed delegate
 * that takes the key and, for some settings, a default. Reading a property reads that key and
 * assigning it writes the key. So every other form of a setting, here or in PreferencesFun.kt,
 * shares one stored value. network is the one setting written by hand, through putPreference and
 * getString.
 */
package com.altalix.whom.preferences

import app.live.prefs.BooleanPref
import app.live.prefs.FloatPref
import app.live.prefs.IntPref
import app.live.prefs.LongPref
import app.live.prefs.PrefsStore
import app.live.prefs.StringPref
import app.live.prefs.StringSetPref

// The app's stored settings, each one key of PrefsStore. The "…2" names read the same key as the
// name without it; PreferencesFun.kt holds the function forms.

var PrefsStore.token: String by StringPref("token")
val PrefsStore.token2: String get() = token

/** Adjust's attribution network; a null network is stored as "". */
var PrefsStore.network: String?
    get() = network2
    set(value) = putPreference("network", value ?: "")
/**
 * Reads the raw key with "" as the default, and the nullable network getter goes through this one,
 * so neither ever yields null.
 */
val PrefsStore.network2: String get() = getString("network", "")

var PrefsStore.referer: String by StringPref("referer")
val PrefsStore.referer2: String get() = referer

var PrefsStore.userEmail: String by StringPref("user_email")
/**
 * The defaults of 0.5 and 1.0 hold until the first write.
 */
var PrefsStore.facebookTimes: Float by FloatPref("facebook_times", 0.5f)
var PrefsStore.adjustTimes: Float by FloatPref("adjust_times", 1.0f)
var PrefsStore.afStatusOff: Boolean by BooleanPref("af_status_off")
var PrefsStore.allowThirdPay: Boolean by BooleanPref("allow_third_pay")
var PrefsStore.gpCurrency: String by StringPref("gp_currency")
var PrefsStore.lastPayChoiceChannel: String by StringPref("last_pay_choice_channel")
var PrefsStore.vip: Boolean by BooleanPref("vip")
var PrefsStore.hasReceivedCoinsOnce: Boolean by BooleanPref("has_received_coins_once")

/** Ring time of an incoming call before it hangs up by itself: 30 s until the chat config says. */
var PrefsStore.hangupMs: Long by LongPref("hangup_ms", 30_000L)
/**
 * The count and its time are separate keys, each written on its own.
 */
var PrefsStore.aibLastDayCount: Int by IntPref("aib_last_day_count")
var PrefsStore.aibLastDayTime: Long by LongPref("aib_last_day_time")
var PrefsStore.bottleCount: Int by IntPref("bottle_count")
var PrefsStore.lastUpdateBottleTime: Long by LongPref("last_update_bottle_time")

var PrefsStore.garriMexAppId: String by StringPref("garrimex_app_id")
var PrefsStore.garriMexAppKey: String by StringPref("garrimex_app_key")
var PrefsStore.garriMexAppDomain: String by StringPref("garrimex_app_domain")

var PrefsStore.hasAgreePolicy: Boolean by BooleanPref("has_agree_policy")
var PrefsStore.hasPurchaseRewardOrExpired: Boolean by BooleanPref("has_purchase_reward_or_expired")
var PrefsStore.hasShowAllDialog: Boolean by BooleanPref("has_show_all_dialog")
var PrefsStore.hasShowPermissionDialog: Boolean by BooleanPref("has_show_permission_dialog")
var PrefsStore.hasShowReminderDialog: Boolean by BooleanPref("has_show_reminder_dialog")
var PrefsStore.hasShowWelcomeGiftDialog: Boolean by BooleanPref("has_show_welcome_gift_dialog")

/**
 * The live token and the time it was saved are separate keys. A caller that sets one must set the
 * other itself.
 */
var PrefsStore.liveToken: String by StringPref("live_token")
var PrefsStore.saveTokenTimestamp: Long by LongPref("save_token_timestamp")
var PrefsStore.moduleConfigKey: String by StringPref("module_config_key")
var PrefsStore.notDisturb: Boolean by BooleanPref("not_disturb")
var PrefsStore.officialId: String by StringPref("official_id")
/**
 * Stored as a Set, so entries keep no order and a repeated search is kept once.
 */
var PrefsStore.searchHistory: Set<String> by StringSetPref("search_history")

var PrefsStore.googleRatingAppShowTime: Long by LongPref("google_rating_app_show_time")
var PrefsStore.googleRatingInAppShowCount: Int by IntPref("google_rating_in_app_show_count")
var PrefsStore.ratingShowTime: Long by LongPref("rating_show_time")
