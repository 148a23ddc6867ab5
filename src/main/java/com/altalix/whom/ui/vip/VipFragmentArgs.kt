/*
 * Holds the VIP screen's navigation arguments and converts them to and from a Bundle under keys
 * that match the property names. Missing keys fall back to the constructor defaults, so fromBundle
 * on an empty Bundle equals VipFragmentArgs().
 */
package com.altalix.whom.ui.vip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.user.User
import java.io.Serializable

data class VipFragmentArgs(
    val showIndex: Int = 0,
    val isRobot: Boolean = false,
    val user: User? = null,
    val fromWhere: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showIndex", this.showIndex)
        result.putBoolean("isRobot", this.isRobot)
        // The user is written as Parcelable or Serializable, depending on which interface User
        // implements at runtime; if it implements neither, no user key is written.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("user", this.user as Serializable?)
        }
        result.putString("fromWhere", this.fromWhere)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VipFragmentArgs {
            // Sets the bundle's class loader so that a stored User can be rebuilt when it is read.
            bundle.classLoader = VipFragmentArgs::class.java.classLoader
            val showIndex = if (bundle.containsKey("showIndex")) {
                bundle.getInt("showIndex")
            } else {
                0
            }

            val isRobot = if (bundle.containsKey("isRobot")) {
                bundle.getBoolean("isRobot")
            } else {
                false
            }

            val user: User?
            user = if (bundle.containsKey("user")) {
                if (Parcelable::class.java.isAssignableFrom(User::class.java) || Serializable::class.java.isAssignableFrom(
                        User::class.java
                    )
                ) {
                    // A present key holding null gives a null user instead of an error.
                    bundle.get("user") as User?
                } else {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val fromWhere = if (bundle.containsKey("fromWhere")) {
                // A present key holding null is rejected because the property is non-null; only a
                // missing key gets the empty default.
                bundle.getString("fromWhere")
                    ?: throw IllegalArgumentException("Argument \"fromWhere\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return VipFragmentArgs(showIndex, isRobot, user, fromWhere)
        }
    }
}
