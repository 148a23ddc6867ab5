/*
 * Carries the coin store's navigation arguments under the keys fromWhere, isRobot and voucher.
 * toBundle turns them into a Bundle, and fromBundle turns a Bundle back into them. Missing keys
 * fall back to the constructor defaults, so a bundle holding only isRobot = true yields ("", true,
 * null).
 */
package com.altalix.whom.ui.coinstore

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.altalix.whom.data.entity.VoucherEntity

import java.io.Serializable

data class CoinStoreFragmentArgs(
    val fromWhere: String = "",
    val isRobot: Boolean = false,
    val voucher: VoucherEntity? = null,
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fromWhere", this.fromWhere)
        result.putBoolean("isRobot", this.isRobot)
        // The voucher is stored by whichever interface VoucherEntity implements, with Parcelable
        // checked first; if it implements neither, no voucher key is written.
        if (Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
            result.putParcelable("voucher", this.voucher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
            result.putSerializable("voucher", this.voucher as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoinStoreFragmentArgs {
            // Sets the class loader so a voucher stored in the bundle can be read back as this
            // app's class.
            bundle.setClassLoader(CoinStoreFragmentArgs::class.java.classLoader)
            val __fromWhere : String?
            if (bundle.containsKey("fromWhere")) {
                __fromWhere = bundle.getString("fromWhere")
                // A present but null fromWhere throws instead of falling back to the empty
                // default.
                if (__fromWhere == null) {
                    throw IllegalArgumentException("Argument \"fromWhere\" is marked as non-null but was passed a null value.")
                }
            } else {
                __fromWhere = ""
            }
            val __isRobot : Boolean
            if (bundle.containsKey("isRobot")) {
                __isRobot = bundle.getBoolean("isRobot")
            } else {
                __isRobot = false
            }
            var __voucher : VoucherEntity? = null
            if (bundle.containsKey("voucher")) {
                if (Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                    __voucher = bundle.get("voucher") as VoucherEntity?
                } else {
                    // Reached only when a voucher key exists but VoucherEntity implements neither
                    // interface.
                    throw UnsupportedOperationException(VoucherEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return CoinStoreFragmentArgs(__fromWhere, __isRobot, __voucher)
        }
    }
}
