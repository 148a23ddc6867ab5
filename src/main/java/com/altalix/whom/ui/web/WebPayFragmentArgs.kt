/*
 * Converts the payment screen's three arguments to and from a Bundle: the order response string, a
 * nested Bundle and the product type. toBundle writes each one under its property name, and
 * fromBundle reads them back under the same keys. fromBundle throws IllegalArgumentException when
 * any of them is absent or null. The nested Bundle goes through a type check that chooses
 * Parcelable or Serializable storage. Because android.os.Bundle implements Parcelable, the
 * Parcelable branch is taken, and the other branches do not run for this type.
 */
package com.altalix.whom.ui.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class WebPayFragmentArgs(
  val responseString: String,
  val bundle: Bundle,
  val productType: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("responseString", this.responseString)
    if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putParcelable("bundle", this.bundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
      result.putSerializable("bundle", this.bundle as Serializable)
    } else {
      throw UnsupportedOperationException(Bundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("productType", this.productType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebPayFragmentArgs {
      // Set before any read so the nested Bundle can be rebuilt with this app's class loader.
      bundle.setClassLoader(WebPayFragmentArgs::class.java.classLoader)
      val __responseString : String
      if (bundle.containsKey("responseString")) {
        __responseString = bundle.getString("responseString") ?:
            throw IllegalArgumentException("Argument \"responseString\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"responseString\" is missing and does not have an android:defaultValue")
      }
      val __bundle : Bundle
      if (bundle.containsKey("bundle")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
            Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          // A stored value of another type fails the cast with ClassCastException, and a stored
          // null throws IllegalArgumentException.
          __bundle = bundle.get("bundle") as Bundle? ?:
              throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
      }
      val __productType : String
      // productType has no default either, and an empty string is accepted as it is.
      if (bundle.containsKey("productType")) {
        __productType = bundle.getString("productType") ?:
            throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
      }
      return WebPayFragmentArgs(__responseString, __bundle, __productType)
    }
  }
}
