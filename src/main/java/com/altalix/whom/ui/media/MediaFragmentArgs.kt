/*
 * Holds the media screen's three navigation arguments and converts them to and from a Bundle under
 * the keys "position", "dataJson" and "userInfo". toBundle writes them. fromBundle, which
 * MediaFragment.onCreate calls, reads them back and requires every key to be present.
 */
package com.altalix.whom.ui.media

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.user.User
import java.io.Serializable

data class MediaFragmentArgs(
  val position: Int,
  val dataJson: String?,
  val userInfo: User?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("position", this.position)
    result.putString("dataJson", this.dataJson)
    // User is stored as Parcelable if its class implements Parcelable, otherwise as Serializable.
    // The check runs on each call, and a class that implements neither throws
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("userInfo", this.userInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("userInfo", this.userInfo as Serializable?)
    } else {
      throw UnsupportedOperationException(User::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MediaFragmentArgs {
      // Setting the class loader lets the bundle rebuild the User class when it unparcels.
      bundle.classLoader = MediaFragmentArgs::class.java.classLoader
      val __position : Int  
      // Each key must exist even when its value may be null. A bundle that lacks position,
      // dataJson or userInfo throws IllegalArgumentException instead of using a default.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __dataJson : String?
      if (bundle.containsKey("dataJson")) {
        __dataJson = bundle.getString("dataJson")
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      val __userInfo : User?
      if (bundle.containsKey("userInfo")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          // get returns the stored object whichever way toBundle wrote it, and the nullable cast
          // lets a stored null pass through.
          __userInfo = bundle.get("userInfo") as User?
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue")
      }
      return MediaFragmentArgs(__position, __dataJson, __userInfo)
    }
  }
}
