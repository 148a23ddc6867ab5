/*
 * Carries the single required anchorId navigation argument, writing it into a Bundle under the
 * "anchorId" key and reading it back with checks that reject both a missing key and a null value.
 */
package com.altalix.whom.ui.anchor

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnchorDetailFragmentArgs(
  val anchorId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("anchorId", this.anchorId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AnchorDetailFragmentArgs {
      bundle.setClassLoader(AnchorDetailFragmentArgs::class.java.getClassLoader())
      val __anchorId : String?
      if (bundle.containsKey("anchorId")) {
        __anchorId = bundle.getString("anchorId")
        if (__anchorId == null) {
          throw IllegalArgumentException("Argument \"anchorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"anchorId\" is missing and does not have an android:defaultValue")
      }
      return AnchorDetailFragmentArgs(__anchorId)
    }
  }
}
