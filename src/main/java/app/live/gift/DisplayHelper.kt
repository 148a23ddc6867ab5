/*
 * Turns raw values into display text or drawables: scores, country codes, durations, prices and
 * counts. It also bundles small UI side effects: copying to the clipboard with a toast, a short
 * vibration pattern, and fading a view in or out. It holds no mutable state, so its methods may be
 * called in any order. Strings and drawables come from ResourceUtils. The price helpers chain
 * together: formatWeeklyPrice derives a per-week amount and hands it as text to formatCurrency.
 */
package app.live.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import app.live.gift.ResourceUtils.getDrawable
import app.live.gift.ResourceUtils.getString
import app.live.gift.ResourceUtils.getStringWithInt
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

object DisplayHelper {

    /**
     * Returns the object itself, so calls through instance and direct calls on DisplayHelper reach
     * the same singleton.
     */
    val instance get() = this

    /**
     * Exposed to Java as a static field. isNotPhoneNumberText searches the lower-cased input for
     * each entry as a plain substring, so an entry such as "number" also matches inside longer
     * words like "numbers".
     */
    @JvmField
    val phoneKeywords = arrayOf(
        "facebook", "फेसबुक", "فيسبوك", "twitter", "تويتر",
        "whatsapp", "واتساب", "phone number", "nomor telepon",
        "फ़ोन नंबर", "رقم الهاتف", "numaranız", "number", "angka",
        "رقم", "numara", "संख्य"
    )

    /**
     * Null and 0 give an empty string, and -1 and -2 give the face-tracking status texts. Any
     * other value is read as a fraction, scaled to a whole percent and passed to the
     * profile_reaction_percent resource. Example: 0.734f becomes 73.4, rounds to 73, and 73 fills
     * the resource's integer slot. The outer "%s" format returns that text unchanged. Comparisons
     * are exact, so -1.5f falls through and yields -150.
     */
    @JvmStatic
    fun formatPercent(alt: Float?): String? {
        if (alt == null || alt == 0f) {
            return ""
        }
        if (alt == -1f) {
            return getString(R.string.camera_tracking_status_face_not_visible)
        } else if (alt == -2f) {
            return getString(R.string.camera_tracking_status_face_too_far)
        }
        val percent = (alt * 100).roundToInt()
        return String.format(
            Locale.US, "%s",
            getStringWithInt(R.string.profile_reaction_percent, percent)
        )
    }

    /**
     * Requires a Context whose clipboard service is a ClipboardManager, otherwise the cast throws
     * before anything is copied. The toast is shown only after the clip has been set.
     */
    fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.toast_copied, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null context or a null service makes this a no-op. The pattern values alternate between
     * waiting and buzzing, so this waits 200 ms, buzzes 200 ms, waits 200 ms and buzzes 200 ms.
     * The repeat index -1 plays the pattern once.
     */
    fun vibrate(context: Context?) {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        v?.vibrate(longArrayOf(200, 200, 200, 200), -1)
    }

    /**
     * Only a null code returns null. The code is lower-cased with Locale.US, so "US" and "us"
     * match alike. Any unlisted value, including an empty or three-letter string, gets the
     * ic_flag_null drawable rather than null. Both "hi" and "in" return the ic_flag_in drawable.
     */
    @JvmStatic
    fun getCountryFlag(countryCode: String?): Drawable? {
        if (countryCode == null) {
            return null
        }
        return when (countryCode.lowercase(Locale.US)) {
            "ad" -> getDrawable(R.drawable.ic_flag_ad)
            "ae" -> getDrawable(R.drawable.ic_flag_ae)
            "af" -> getDrawable(R.drawable.ic_flag_af)
            "ag" -> getDrawable(R.drawable.ic_flag_ag)
            "ai" -> getDrawable(R.drawable.ic_flag_ai)
            "al" -> getDrawable(R.drawable.ic_flag_al)
            "am" -> getDrawable(R.drawable.ic_flag_am)
            "ao" -> getDrawable(R.drawable.ic_flag_ao)
            "aq" -> getDrawable(R.drawable.ic_flag_aq)
            "ar" -> getDrawable(R.drawable.ic_flag_ar)
            "at" -> getDrawable(R.drawable.ic_flag_at)
            "au" -> getDrawable(R.drawable.ic_flag_au)
            "aw" -> getDrawable(R.drawable.ic_flag_aw)
            "az" -> getDrawable(R.drawable.ic_flag_az)
            "ba" -> getDrawable(R.drawable.ic_flag_ba)
            "bb" -> getDrawable(R.drawable.ic_flag_bb)
            "bd" -> getDrawable(R.drawable.ic_flag_bd)
            "be" -> getDrawable(R.drawable.ic_flag_be)
            "bf" -> getDrawable(R.drawable.ic_flag_bf)
            "bg" -> getDrawable(R.drawable.ic_flag_bg)
            "bh" -> getDrawable(R.drawable.ic_flag_bh)
            "bi" -> getDrawable(R.drawable.ic_flag_bi)
            "bj" -> getDrawable(R.drawable.ic_flag_bj)
            "bl" -> getDrawable(R.drawable.ic_flag_bl)
            "bm" -> getDrawable(R.drawable.ic_flag_bm)
            "bn" -> getDrawable(R.drawable.ic_flag_bn)
            "bo" -> getDrawable(R.drawable.ic_flag_bo)
            "br" -> getDrawable(R.drawable.ic_flag_br)
            "bs" -> getDrawable(R.drawable.ic_flag_bs)
            "bt" -> getDrawable(R.drawable.ic_flag_bt)
            "bw" -> getDrawable(R.drawable.ic_flag_bw)
            "by" -> getDrawable(R.drawable.ic_flag_by)
            "bz" -> getDrawable(R.drawable.ic_flag_bz)
            "ca" -> getDrawable(R.drawable.ic_flag_ca)
            "cc" -> getDrawable(R.drawable.ic_flag_cc)
            "cd" -> getDrawable(R.drawable.ic_flag_cd)
            "cf" -> getDrawable(R.drawable.ic_flag_cf)
            "cg" -> getDrawable(R.drawable.ic_flag_cg)
            "ch" -> getDrawable(R.drawable.ic_flag_ch)
            "ci" -> getDrawable(R.drawable.ic_flag_ci)
            "ck" -> getDrawable(R.drawable.ic_flag_ck)
            "cl" -> getDrawable(R.drawable.ic_flag_cl)
            "cm" -> getDrawable(R.drawable.ic_flag_cm)
            "cn" -> getDrawable(R.drawable.ic_flag_cn)
            "co" -> getDrawable(R.drawable.ic_flag_co)
            "cr" -> getDrawable(R.drawable.ic_flag_cr)
            "cu" -> getDrawable(R.drawable.ic_flag_cu)
            "cv" -> getDrawable(R.drawable.ic_flag_cv)
            "cx" -> getDrawable(R.drawable.ic_flag_cx)
            "cy" -> getDrawable(R.drawable.ic_flag_cy)
            "cz" -> getDrawable(R.drawable.ic_flag_cz)
            "de" -> getDrawable(R.drawable.ic_flag_de)
            "dj" -> getDrawable(R.drawable.ic_flag_dj)
            "dk" -> getDrawable(R.drawable.ic_flag_dk)
            "dm" -> getDrawable(R.drawable.ic_flag_dm)
            "do" -> getDrawable(R.drawable.ic_flag_do)
            "dz" -> getDrawable(R.drawable.ic_flag_dz)
            "ec" -> getDrawable(R.drawable.ic_flag_ec)
            "ee" -> getDrawable(R.drawable.ic_flag_ee)
            "eg" -> getDrawable(R.drawable.ic_flag_eg)
            "er" -> getDrawable(R.drawable.ic_flag_er)
            "es" -> getDrawable(R.drawable.ic_flag_es)
            "et" -> getDrawable(R.drawable.ic_flag_et)
            "fi" -> getDrawable(R.drawable.ic_flag_fi)
            "fj" -> getDrawable(R.drawable.ic_flag_fj)
            "fk" -> getDrawable(R.drawable.ic_flag_fk)
            "fm" -> getDrawable(R.drawable.ic_flag_fm)
            "fo" -> getDrawable(R.drawable.ic_flag_fo)
            "fr" -> getDrawable(R.drawable.ic_flag_fr)
            "ga" -> getDrawable(R.drawable.ic_flag_ga)
            "gb" -> getDrawable(R.drawable.ic_flag_gb)
            "gd" -> getDrawable(R.drawable.ic_flag_gd)
            "ge" -> getDrawable(R.drawable.ic_flag_ge)
            "gh" -> getDrawable(R.drawable.ic_flag_gh)
            "gi" -> getDrawable(R.drawable.ic_flag_gi)
            "gl" -> getDrawable(R.drawable.ic_flag_gl)
            "gm" -> getDrawable(R.drawable.ic_flag_gm)
            "gn" -> getDrawable(R.drawable.ic_flag_gn)
            "gq" -> getDrawable(R.drawable.ic_flag_gq)
            "gr" -> getDrawable(R.drawable.ic_flag_gr)
            "gt" -> getDrawable(R.drawable.ic_flag_gt)
            "gw" -> getDrawable(R.drawable.ic_flag_gw)
            "gy" -> getDrawable(R.drawable.ic_flag_gy)
            "hi" -> getDrawable(R.drawable.ic_flag_in)
            "hk" -> getDrawable(R.drawable.ic_flag_hk)
            "hn" -> getDrawable(R.drawable.ic_flag_hn)
            "hr" -> getDrawable(R.drawable.ic_flag_hr)
            "ht" -> getDrawable(R.drawable.ic_flag_ht)
            "hu" -> getDrawable(R.drawable.ic_flag_hu)
            "id" -> getDrawable(R.drawable.ic_flag_id)
            "ie" -> getDrawable(R.drawable.ic_flag_ie)
            "il" -> getDrawable(R.drawable.ic_flag_il)
            "im" -> getDrawable(R.drawable.ic_flag_im)
            "in" -> getDrawable(R.drawable.ic_flag_in)
            "iq" -> getDrawable(R.drawable.ic_flag_iq)
            "ir" -> getDrawable(R.drawable.ic_flag_ir)
            "is" -> getDrawable(R.drawable.ic_flag_is)
            "it" -> getDrawable(R.drawable.ic_flag_it)
            "jm" -> getDrawable(R.drawable.ic_flag_jm)
            "jo" -> getDrawable(R.drawable.ic_flag_jo)
            "jp" -> getDrawable(R.drawable.ic_flag_jp)
            "kg" -> getDrawable(R.drawable.ic_flag_kg)
            "kh" -> getDrawable(R.drawable.ic_flag_kh)
            "ki" -> getDrawable(R.drawable.ic_flag_ki)
            "km" -> getDrawable(R.drawable.ic_flag_km)
            "kn" -> getDrawable(R.drawable.ic_flag_kn)
            "kp" -> getDrawable(R.drawable.ic_flag_kp)
            "kr" -> getDrawable(R.drawable.ic_flag_kr)
            "kw" -> getDrawable(R.drawable.ic_flag_kw)
            "ky" -> getDrawable(R.drawable.ic_flag_ky)
            "kz" -> getDrawable(R.drawable.ic_flag_kz)
            "la" -> getDrawable(R.drawable.ic_flag_la)
            "lb" -> getDrawable(R.drawable.ic_flag_lb)
            "lc" -> getDrawable(R.drawable.ic_flag_lc)
            "li" -> getDrawable(R.drawable.ic_flag_li)
            "lk" -> getDrawable(R.drawable.ic_flag_lk)
            "lr" -> getDrawable(R.drawable.ic_flag_lr)
            "ls" -> getDrawable(R.drawable.ic_flag_ls)
            "lt" -> getDrawable(R.drawable.ic_flag_lt)
            "lu" -> getDrawable(R.drawable.ic_flag_lu)
            "lv" -> getDrawable(R.drawable.ic_flag_lv)
            "ly" -> getDrawable(R.drawable.ic_flag_ly)
            "ma" -> getDrawable(R.drawable.ic_flag_ma)
            "mc" -> getDrawable(R.drawable.ic_flag_mc)
            "md" -> getDrawable(R.drawable.ic_flag_md)
            "me" -> getDrawable(R.drawable.ic_flag_me)
            "mg" -> getDrawable(R.drawable.ic_flag_mg)
            "mh" -> getDrawable(R.drawable.ic_flag_mh)
            "mk" -> getDrawable(R.drawable.ic_flag_mk)
            "ml" -> getDrawable(R.drawable.ic_flag_ml)
            "mm" -> getDrawable(R.drawable.ic_flag_mm)
            "mn" -> getDrawable(R.drawable.ic_flag_mn)
            "mo" -> getDrawable(R.drawable.ic_flag_mo)
            "mq" -> getDrawable(R.drawable.ic_flag_mq)
            "mr" -> getDrawable(R.drawable.ic_flag_mr)
            "ms" -> getDrawable(R.drawable.ic_flag_ms)
            "mt" -> getDrawable(R.drawable.ic_flag_mt)
            "mu" -> getDrawable(R.drawable.ic_flag_mu)
            "mv" -> getDrawable(R.drawable.ic_flag_mv)
            "mw" -> getDrawable(R.drawable.ic_flag_mw)
            "mx" -> getDrawable(R.drawable.ic_flag_mx)
            "my" -> getDrawable(R.drawable.ic_flag_my)
            "mz" -> getDrawable(R.drawable.ic_flag_mz)
            "na" -> getDrawable(R.drawable.ic_flag_na)
            "ng" -> getDrawable(R.drawable.ic_flag_ng)
            "ni" -> getDrawable(R.drawable.ic_flag_ni)
            "nl" -> getDrawable(R.drawable.ic_flag_nl)
            "no" -> getDrawable(R.drawable.ic_flag_no)
            "np" -> getDrawable(R.drawable.ic_flag_np)
            "nr" -> getDrawable(R.drawable.ic_flag_nr)
            "nu" -> getDrawable(R.drawable.ic_flag_nu)
            "nz" -> getDrawable(R.drawable.ic_flag_nz)
            "om" -> getDrawable(R.drawable.ic_flag_om)
            "pa" -> getDrawable(R.drawable.ic_flag_pa)
            "pe" -> getDrawable(R.drawable.ic_flag_pe)
            "pf" -> getDrawable(R.drawable.ic_flag_pf)
            "pg" -> getDrawable(R.drawable.ic_flag_pg)
            "ph" -> getDrawable(R.drawable.ic_flag_ph)
            "pk" -> getDrawable(R.drawable.ic_flag_pk)
            "pl" -> getDrawable(R.drawable.ic_flag_pl)
            "pm" -> getDrawable(R.drawable.ic_flag_pm)
            "pn" -> getDrawable(R.drawable.ic_flag_pn)
            "pr" -> getDrawable(R.drawable.ic_flag_pr)
            "ps" -> getDrawable(R.drawable.ic_flag_ps)
            "pt" -> getDrawable(R.drawable.ic_flag_pt)
            "pw" -> getDrawable(R.drawable.ic_flag_pw)
            "py" -> getDrawable(R.drawable.ic_flag_py)
            "qa" -> getDrawable(R.drawable.ic_flag_qa)
            "ro" -> getDrawable(R.drawable.ic_flag_ro)
            "rs" -> getDrawable(R.drawable.ic_flag_rs)
            "ru" -> getDrawable(R.drawable.ic_flag_ru)
            "rw" -> getDrawable(R.drawable.ic_flag_rw)
            "sa" -> getDrawable(R.drawable.ic_flag_sa)
            "sb" -> getDrawable(R.drawable.ic_flag_sb)
            "sc" -> getDrawable(R.drawable.ic_flag_sc)
            "sd" -> getDrawable(R.drawable.ic_flag_sd)
            "se" -> getDrawable(R.drawable.ic_flag_se)
            "sg" -> getDrawable(R.drawable.ic_flag_sg)
            "sh" -> getDrawable(R.drawable.ic_flag_sh)
            "si" -> getDrawable(R.drawable.ic_flag_si)
            "sk" -> getDrawable(R.drawable.ic_flag_sk)
            "sl" -> getDrawable(R.drawable.ic_flag_sl)
            "sm" -> getDrawable(R.drawable.ic_flag_sm)
            "sn" -> getDrawable(R.drawable.ic_flag_sn)
            "so" -> getDrawable(R.drawable.ic_flag_so)
            "sr" -> getDrawable(R.drawable.ic_flag_sr)
            "st" -> getDrawable(R.drawable.ic_flag_st)
            "sv" -> getDrawable(R.drawable.ic_flag_sv)
            "sx" -> getDrawable(R.drawable.ic_flag_sx)
            "sy" -> getDrawable(R.drawable.ic_flag_sy)
            "sz" -> getDrawable(R.drawable.ic_flag_sz)
            "tc" -> getDrawable(R.drawable.ic_flag_tc)
            "td" -> getDrawable(R.drawable.ic_flag_td)
            "tg" -> getDrawable(R.drawable.ic_flag_tg)
            "th" -> getDrawable(R.drawable.ic_flag_th)
            "tj" -> getDrawable(R.drawable.ic_flag_tj)
            "tk" -> getDrawable(R.drawable.ic_flag_tk)
            "tl" -> getDrawable(R.drawable.ic_flag_tl)
            "tm" -> getDrawable(R.drawable.ic_flag_tm)
            "tn" -> getDrawable(R.drawable.ic_flag_tn)
            "to" -> getDrawable(R.drawable.ic_flag_to)
            "tr" -> getDrawable(R.drawable.ic_flag_tr)
            "tt" -> getDrawable(R.drawable.ic_flag_tt)
            "tv" -> getDrawable(R.drawable.ic_flag_tv)
            "tw" -> getDrawable(R.drawable.ic_flag_tw)
            "tz" -> getDrawable(R.drawable.ic_flag_tz)
            "ua" -> getDrawable(R.drawable.ic_flag_ua)
            "ug" -> getDrawable(R.drawable.ic_flag_ug)
            "us" -> getDrawable(R.drawable.ic_flag_us)
            "uy" -> getDrawable(R.drawable.ic_flag_uy)
            "uz" -> getDrawable(R.drawable.ic_flag_uz)
            "va" -> getDrawable(R.drawable.ic_flag_va)
            "vc" -> getDrawable(R.drawable.ic_flag_vc)
            "ve" -> getDrawable(R.drawable.ic_flag_ve)
            "vg" -> getDrawable(R.drawable.ic_flag_vg)
            "vi" -> getDrawable(R.drawable.ic_flag_vi)
            "vn" -> getDrawable(R.drawable.ic_flag_vn)
            "vu" -> getDrawable(R.drawable.ic_flag_vu)
            "wf" -> getDrawable(R.drawable.ic_flag_wf)
            "ws" -> getDrawable(R.drawable.ic_flag_ws)
            "ye" -> getDrawable(R.drawable.ic_flag_ye)
            "za" -> getDrawable(R.drawable.ic_flag_za)
            "zm" -> getDrawable(R.drawable.ic_flag_zm)
            "zw" -> getDrawable(R.drawable.ic_flag_zw)
            else -> getDrawable(R.drawable.ic_flag_null)
        }
    }

    /**
     * Months take priority over days, which are read only when months is 0 or negative. Integer
     * division drops remainders: 18 months gives "1" with the year string, 5 months gives "5" with
     * the months string, and 0 months with 10 days gives "1" with the week string. A null in
     * either argument returns an empty string.
     */
    fun formatDuration(days: Int?, months: Int?): String {
        if (days == null || months == null) {
            return ""
        }
        return if (months >= 12) "${(months / 12)} ${getString(R.string.iab_year)}" else if (months > 1) "$months ${
            getString(
                R.string.iab_months
            )
        }" else if (months == 1) "1 ${getString(R.string.iab_month)}" else "${(days / 7)} ${
            getString(
                R.string.iab_week
            )
        }"
    }

    /**
     * Spreads the item's full price across the weeks it covers, then formats the result in the
     * item's currency followed by "/" and the week string. A null item gives an empty string.
     */
    fun formatWeeklyPrice(iapItem: IabSkuEntity?): String {
        if (iapItem == null) {
            return ""
        }
        val days = iapItem.days
        val months = iapItem.months
        val week = getString(R.string.iab_week)
        // A month counts as 30 days whenever months is positive; otherwise days is used. Example:
        // months 1 gives 30 / 7 ≈ 4.2857 weeks, and priceMicros 9,990,000 becomes 9.99. The weekly
        // amount is then about 2.331, which formatCurrency with "USD" renders as "$2.33".
        val weekCount = (if (months > 0) months * 30 else days).toFloat() / 7f
        // The amount is passed as the Float's toString text, which formatCurrency parses back. If
        // that parse or the currency lookup fails, the raw digits come back unformatted.
        val equivalent = formatCurrency(
            iapItem.currency,
            ((iapItem.priceMicros / 1_000_000f) / weekCount).toString()
        )
        return String.format("%s/%s", equivalent, week)
    }

    // Rejects text with a run of three or more digits or with a contact keyword
    fun isNotPhoneNumberText(inputString: String): Boolean {
        // Java's \d matches only ASCII digits unless Unicode classes are enabled, which is why
        // superscript and circled digits are listed explicitly. A run of three from any mix of
        // these, such as "1²③", is rejected, while "12 34" passes because the space breaks the
        // run. The pattern is compiled anew on every call.
        if (Pattern.compile("[\\d|⁰|¹|²|³|⁴|⁵|⁶|⁷|⁸|⁹|①|②|③|④|⑤|⑥|⑦|⑧|⑨|⑩]{3,}").matcher(inputString).find()) {
            return false
        }
        phoneKeywords.forEach {
            // The input is lower-cased with the device's default locale on every iteration, and
            // the first keyword found returns false immediately.
            if (inputString.lowercase(Locale.getDefault()).contains(it)) {
                return false
            }
        }
        return true
    }

    /**
     * Formats with US conventions whatever the device locale, using the given ISO currency code.
     * Any failure, such as a null or unknown code or a price that is not a number, is caught and
     * printed. In that case the original price text is returned unchanged, so callers always get a
     * string.
     */
    fun formatCurrency(currency: String?, price: String): String {
        var overridenPrice = price
        try {
            val nf = NumberFormat.getCurrencyInstance(Locale.US)
            nf.minimumFractionDigits = 2
            nf.currency = Currency.getInstance(currency)
            // overridenPrice is reassigned only after format succeeds, so the fallback return
            // below still holds the caller's input.
            overridenPrice = nf.format(overridenPrice.toDouble())
            return overridenPrice
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return overridenPrice
    }

    /**
     * Fades a view in or out over 300 ms and does nothing when the view already has the requested
     * visibility. Switching between GONE and INVISIBLE passes the outer check but fails the inner
     * one, so a GONE view asked to become INVISIBLE stays GONE. Values other than VISIBLE, GONE
     * and INVISIBLE are ignored.
     */
    fun setVisibilityAnimated(v: View, visibility: Int) {

        if (v.visibility != visibility) {
            when (visibility) {
                View.VISIBLE -> if (v.visibility != View.VISIBLE) {
                    // Alpha is reset to 0 before showing, and visibility flips to VISIBLE only
                    // when the animation starts. The view therefore appears fully transparent and
                    // then fades to full opacity.
                    v.alpha = 0f
                    v.animate()
                        .alpha(1f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                super.onAnimationStart(animation)
                                v.visibility = View.VISIBLE
                            }
                        })
                        .setDuration(300)
                        .start()
                }
                // The view keeps its current visibility while fading to 0 and takes the target
                // visibility only once the fade ends.
                View.GONE, View.INVISIBLE -> if (v.visibility != View.GONE && v.visibility != View.INVISIBLE) {
                    v.animate()
                        .alpha(0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                v.visibility = visibility
                                // Restoring alpha to 1 after hiding means a later direct
                                // visibility change shows the view opaque rather than at alpha 0.
                                // The fade-in path sets alpha to 0 itself, so it does not depend
                                // on this.
                                v.alpha = 1f
                                animation.removeAllListeners()
                            }
                        })
                        .setDuration(300)
                        .start()
                }
            }
        }
    }

    /**
     * Same null, zero and sentinel handling as formatPercent, but builds the percent text itself
     * and appends the tooltip_match string. Example: 0.456f becomes 45.6, rounds to 46, and yields
     * "46%" followed by a space and that string.
     */
    fun formatPercentLabel(alt: Float?): String {
        if (alt == null || alt == 0f) {
            return ""
        }
        if (alt == -1f) {
            return getString(R.string.camera_tracking_status_face_not_visible)
        } else if (alt == -2f) {
            return getString(R.string.camera_tracking_status_face_too_far)
        }
        val percent = (alt * 100).roundToInt().toString() + "%"
        return String.format(Locale.US, "%s %s", percent, getString(R.string.tooltip_match))
    }

    // Numbers longer than maxDigits are shown capped, e.g. 1234 with 3 digits becomes "999+"
    fun formatCappedNumber(number: Int, maxDigits: Int): String {
        // Counts decimal digits by repeated division. Zero and negative numbers count as 0 digits,
        // so they are never capped and are returned as plain text.
        var digits = 0
        var num = number
        while (num > 0) {
            num /= 10
            digits++
        }
        // An Int has at most 10 digits, so this branch runs only when maxDigits is 9 or less, and
        // max (at most 10^9) never overflows. Example: 100 with maxDigits 2 has 3 digits, max
        // becomes 100, and the result is "99+". With maxDigits 0 or less, any positive number
        // becomes "0+".
        if (digits > maxDigits) {
            var max = 1
            if (maxDigits > 0) {
                repeat(maxDigits) { max *= 10 }
            }
            return "${max - 1}+"
        }
        return number.toString()
    }
}
