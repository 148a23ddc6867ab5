/*
 * Carries the live stream screen's navigation arguments, a required AnchorInfo and an optional
 * room id. toBundle writes both under fixed keys, storing the anchor as Parcelable or Serializable
 * after checking AnchorInfo's class at runtime. fromBundle reads the same keys back, so the keys
 * in both methods must stay identical. Reading throws when the anchor is missing or null, while a
 * missing room id becomes null.
 */
package com.altalix.whom.ui.livestream

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.anchor.AnchorInfo
import java.io.Serializable

data class LiveStreamFragmentArgs(
  val anchorInfo: AnchorInfo,
  val roomId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
      result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
      result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AnchorInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null roomId is still stored under its key, so fromBundle takes the containsKey branch and
    // gets null back.
    result.putString("roomId", this.roomId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiveStreamFragmentArgs {
      // Sets the class loader so the stored AnchorInfo can be rebuilt from the app's own classes
      // when read.
      bundle.classLoader = LiveStreamFragmentArgs::class.java.classLoader
      val __anchorInfo : AnchorInfo?
      if (bundle.containsKey("anchorInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          // get returns the anchor in whichever form toBundle stored it, and the cast to
          // AnchorInfo works for either form.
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
      val __roomId : String?
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getString("roomId")
      } else {
        __roomId = null
      }
      return LiveStreamFragmentArgs(__anchorInfo, __roomId)
    }
  }
}
