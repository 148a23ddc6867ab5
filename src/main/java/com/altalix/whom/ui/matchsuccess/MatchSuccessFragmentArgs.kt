/*
 * Converts the single required AnchorInfo navigation argument to and from a Bundle under the key
 * "anchorInfo". toBundle stores it as Parcelable if AnchorInfo implements that interface, else as
 * Serializable. fromBundle reads it back and throws IllegalArgumentException when the key is
 * missing or the value is null.
 */
package com.altalix.whom.ui.matchsuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.anchor.AnchorInfo
import java.io.Serializable

data class MatchSuccessFragmentArgs(
  val anchorInfo: AnchorInfo,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so every call takes the same branch, and
    // Parcelable wins if both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
      result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
      result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AnchorInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MatchSuccessFragmentArgs {
      // Sets the app's class loader so the bundle can rebuild the AnchorInfo object when it is
      // read.
      bundle.setClassLoader(MatchSuccessFragmentArgs::class.java.classLoader)
      val __anchorInfo : AnchorInfo?
      if (bundle.containsKey("anchorInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit check below
          // instead of failing in the cast.
          __anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__anchorInfo == null) {
          throw IllegalArgumentException("Argument \"anchorInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
      }
      // The null check above lets __anchorInfo be passed here as non-null.
      return MatchSuccessFragmentArgs(__anchorInfo)
    }
  }
}
