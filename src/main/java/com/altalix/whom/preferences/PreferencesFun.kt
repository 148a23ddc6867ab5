/*
 * Wraps the properties of Preferences.kt in plain functions for callers that use getX and setX
 * calls, Java callers among them. Each get reads the property and each set assigns it, so no
 * function holds state of its own. The …2 getters return the same value as their plain forms. Only
 * registerChangeListener adds behaviour: it filters change callbacks down to one key.
 */
package com.altalix.whom.preferences

import android.content.SharedPreferences
import app.live.prefs.PrefsStore

// Function forms of the settings in Preferences.kt: `PrefsStore.getX()` and, where callers pass
// the store, `getX(PrefsStore)`. Both forms of one name differ on the JVM only by @JvmName.

fun PrefsStore.getToken(): String = token
fun PrefsStore.getToken2(): String = token
fun PrefsStore.setToken(value: String) { token = value }
/**
 * Without the rename, this and the extension above would both become the static method
 * setToken(PrefsStore, String) of this file's class, a clash that does not compile. Java calls
 * this one setTokenOf.
 */
@JvmName("setTokenOf")
fun setToken(store: PrefsStore, value: String) = store.setToken(value)

fun getReferer2(store: PrefsStore): String = store.referer
fun PrefsStore.setUserEmail(value: String) { userEmail = value }
fun PrefsStore.getAdjustTimes2(): Float = adjustTimes
fun PrefsStore.getAfStatusOff2(): Boolean = afStatusOff
fun PrefsStore.getAllowThirdPay(): Boolean = allowThirdPay
fun PrefsStore.setGpCurrency(value: String) { gpCurrency = value }
fun PrefsStore.setLastPayChoiceChannel(value: String) { lastPayChoiceChannel = value }
/**
 * Renamed for the same clash with the extension setter above, so Java sees
 * setLastPayChoiceChannelOf.
 */
@JvmName("setLastPayChoiceChannelOf")
fun setLastPayChoiceChannel(store: PrefsStore, value: String) = store.setLastPayChoiceChannel(value)
fun PrefsStore.setVip(value: Boolean) { vip = value }
fun PrefsStore.setHasReceivedCoinsOnce(value: Boolean) { hasReceivedCoinsOnce = value }

/**
 * Returns 30000 until a value is written, from the default in Preferences.kt.
 */
fun getHangupMs2(store: PrefsStore): Long = store.hangupMs
fun PrefsStore.setHangupMs(value: Long) { hangupMs = value }
fun PrefsStore.getAibLastDayCount2(): Int = aibLastDayCount
fun PrefsStore.setAibLastDayCount(value: Int) { aibLastDayCount = value }
fun PrefsStore.getAibLastDayTime2(): Long = aibLastDayTime
fun PrefsStore.setAibLastDayTime(value: Long) { aibLastDayTime = value }
fun getBottleCount2(store: PrefsStore): Int = store.bottleCount
/**
 * Takes the store as an argument. No extension setter of this name exists, so no rename is needed.
 */
fun setBottleCount(store: PrefsStore, value: Int) { store.bottleCount = value }
fun getLastUpdateBottleTime2(store: PrefsStore): Long = store.lastUpdateBottleTime
fun setLastUpdateBottleTime(store: PrefsStore, value: Long) { store.lastUpdateBottleTime = value }

/**
 * The nullable return type only widens the String property; the value read is the same.
 */
fun getGarriMexAppId2(store: PrefsStore): String? = store.garriMexAppId
fun getGarriMexAppKey2(store: PrefsStore): String? = store.garriMexAppKey
fun getGarriMexAppDomain2(store: PrefsStore): String? = store.garriMexAppDomain

fun PrefsStore.getHasAgreePolicy2(): Boolean = hasAgreePolicy
fun PrefsStore.setHasAgreePolicy(value: Boolean) { hasAgreePolicy = value }
fun PrefsStore.getHasPurchaseRewardOrExpired(): Boolean = hasPurchaseRewardOrExpired
fun PrefsStore.getHasPurchaseRewardOrExpired2(): Boolean = hasPurchaseRewardOrExpired
fun setHasPurchaseRewardOrExpired(store: PrefsStore, value: Boolean) { store.hasPurchaseRewardOrExpired = value }
fun PrefsStore.getHasShowAllDialog(): Boolean = hasShowAllDialog
fun PrefsStore.setHasShowAllDialog(value: Boolean) { hasShowAllDialog = value }
fun PrefsStore.getHasShowPermissionDialog(): Boolean = hasShowPermissionDialog
fun setHasShowPermissionDialog(store: PrefsStore, value: Boolean) { store.hasShowPermissionDialog = value }
fun PrefsStore.getHasShowReminderDialog(): Boolean = hasShowReminderDialog
fun PrefsStore.setHasShowReminderDialog(value: Boolean) { hasShowReminderDialog = value }
fun PrefsStore.getHasShowWelcomeGiftDialog(): Boolean = hasShowWelcomeGiftDialog
fun PrefsStore.setHasShowWelcomeGiftDialog(value: Boolean) { hasShowWelcomeGiftDialog = value }

fun PrefsStore.getLiveToken2(): String = liveToken
fun PrefsStore.setLiveToken(value: String) { liveToken = value }
fun PrefsStore.getSaveTokenTimestamp2(): Long = saveTokenTimestamp
fun PrefsStore.setSaveTokenTimestamp(value: Long) { saveTokenTimestamp = value }
fun PrefsStore.getModuleConfigKey(): String = moduleConfigKey
fun getNotDisturb(store: PrefsStore): Boolean = store.notDisturb
/**
 * Here the extension carries the rename. From Java, getNotDisturb(store) is the plain function
 * above and getNotDisturbOf(store) is this one, and both read not_disturb.
 */
@JvmName("getNotDisturbOf")
fun PrefsStore.getNotDisturb(): Boolean = notDisturb
fun PrefsStore.getOfficialId(): String = officialId
fun PrefsStore.getOfficialId2(): String = officialId
/**
 * Renamed like getNotDisturbOf, to avoid a clash with the extension getOfficialId2 above.
 */
@JvmName("getOfficialId2Of")
fun getOfficialId2(store: PrefsStore): String = store.officialId
fun PrefsStore.getSearchHistory(): Set<String> = searchHistory
fun PrefsStore.setSearchHistory(value: Set<String>) { searchHistory = value }

/** Runs [block] each time the setting under [key] is written; returns the listener for removeChangeListener. */
fun PrefsStore.registerChangeListener(key: String, block: () -> Unit) =
    SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) block()
    }.also { addChangeListener(it) }
