/*
 * Holds the one required string argument discoverId and moves it to and from a Bundle under the
 * key "discoverId"; fromBundle throws IllegalArgumentException when the key is absent or maps to
 * null.
 */
package com.altalix.whom.ui.moment.comment

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommentFragmentArgs(

    val discoverId: String

) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("discoverId", this@CommentFragmentArgs.discoverId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentFragmentArgs {
            bundle.classLoader = CommentFragmentArgs::class.java.classLoader
            // Stays nullable until both checks pass, so the constructor only ever receives a
            // non-null value.
            val __discoverId: String? // before nonnull
            if (bundle.containsKey("discoverId")) {
                __discoverId = bundle.getString("discoverId")
                if (__discoverId == null) {
                    throw IllegalArgumentException("Argument \"discoverId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discoverId\" is missing and does not have an android:defaultValue")
            }
            return CommentFragmentArgs(__discoverId)
        }

    }
}
