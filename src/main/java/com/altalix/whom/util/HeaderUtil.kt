/*
 * Each getter reads one value on demand and holds no state. Most return "" where the platform or
 * library gives null, so callers always get a string.
 */
package com.altalix.whom.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import java.util.Locale
import java.util.TimeZone

/**
 * App and device facts sent with every request (X-* headers) and used for topics.
 */
object HeaderUtil {

    /**
     * Uses the process default locale; getDeviceLanguage reads the system configuration instead.
     */
    fun getLanguage(): String = Locale.getDefault().language

    /**
     * Returns the enum constant's name, not a display label.
     */
    fun getNetworkType(): String = NetworkUtils.getNetworkType().name

    fun getSDKVersionName(): String = Build.VERSION.RELEASE ?: ""

    fun getAppVersionCode(): String = AppUtils.getAppVersionCode().toString()

    fun getAppPackageName(): String = AppUtils.getAppPackageName()

    fun getAppVersionName(): String = AppUtils.getAppVersionName() ?: ""

    fun getDeviceLanguage(): String = Resources.getSystem().configuration.locales[0].language

    /**
     * The SIM's country, else the network's, else the locale's, else [default]; upper case.
     */
    fun getDeviceCountry(context: Context, default: String): String {
        // A missing telephony service falls through to the locale. For example, an empty SIM value
        // and network "fr" give "FR".
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = listOf(tm?.simCountryIso, tm?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }
        return country?.uppercase(Locale.US) ?: default
    }

    fun getTimeZone(): String = TimeZone.getDefault().id

    @SuppressLint("HardwareIds")
    fun getAndroidID(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getModel(): String = Build.MODEL ?: ""

    /**
     * The Google services framework id (hex), or "" where Google services are absent.
     */
    fun getGsid(): String = try {
        // Reads column 1 of the first row as a decimal long and turns it into hex, so "255" gives
        // "ff". No row, fewer than two columns, a non-number or any exception give "".
        Utils.getApp().contentResolver.query(
            Uri.parse("content://com.google.android.gsf.gservices"), null, null, arrayOf("android_id"), null
        )?.use { c -> if (c.moveToFirst() && c.columnCount >= 2) c.getString(1)?.toLongOrNull()?.let { java.lang.Long.toHexString(it) } else null } ?: ""
    } catch (e: Exception) {
        ""
    }
}
