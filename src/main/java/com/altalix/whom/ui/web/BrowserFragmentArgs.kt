/*
 * Moves the url and title for the browser screen between a Bundle and a typed object. toBundle and
 * fromBundle use the same two keys, so a round trip gives back equal values.
 */
package com.altalix.whom.ui.web

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrowserFragmentArgs(
  val url: String,
  val title: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
      // Lets the bundle unparcel values with this app's class loader.
      bundle.setClassLoader(BrowserFragmentArgs::class.java.classLoader)
      val __url : String
      // Both arguments are required. A missing key or a null value throws IllegalArgumentException
      // rather than falling back to a default.
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url") ?:
            throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return BrowserFragmentArgs(__url, __title)
    }
  }
}
