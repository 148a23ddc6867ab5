/*
 * Carries the two navigation arguments of the pay-channel screen and converts them to and from a
 * Bundle. toBundle stores the SKU JSON string and the voucher under fixed keys. fromBundle reads
 * the same keys back and rejects a missing key or a null JSON string. How the voucher is written
 * and read depends on whether VoucherEntity implements Parcelable or Serializable, not on the
 * runtime value.
 */
package com.altalix.whom.ui.paychannel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.entity.VoucherEntity
import java.io.Serializable

data class PayChannelFragmentArgs(
    val iabSkuEntityJson: String,
    val voucher: VoucherEntity?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("iabSkuEntityJson", this.iabSkuEntityJson)
        // The branch is chosen by VoucherEntity's declared class, so a null voucher is still
        // written under the key, and fromBundle needs that key to be present.
        if (Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
            result.putParcelable("voucher", this.voucher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
            result.putSerializable("voucher", this.voucher as Serializable?)
        } else {
            throw UnsupportedOperationException(VoucherEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayChannelFragmentArgs {
            // Sets the class loader so that a stored voucher can be unpacked into this app's
            // VoucherEntity class.
            bundle.classLoader = PayChannelFragmentArgs::class.java.classLoader
            val __iabSkuEntityJson: String?
            if (bundle.containsKey("iabSkuEntityJson")) {
                __iabSkuEntityJson = bundle.getString("iabSkuEntityJson")
                if (__iabSkuEntityJson == null) {
                    throw IllegalArgumentException("Argument \"iabSkuEntityJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iabSkuEntityJson\" is missing and does not have an android:defaultValue")
            }
            val __voucher: VoucherEntity?
            if (!bundle.containsKey("voucher")) {
                throw IllegalArgumentException("Required argument \"voucher\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java) || Serializable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                    __voucher = bundle.get("voucher") as VoucherEntity?
                } else {
                    throw UnsupportedOperationException(VoucherEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return PayChannelFragmentArgs(__iabSkuEntityJson, __voucher)
        }
    }
}
