/*
 * Wraps the anchorId navigation argument, writing and reading it under the key "anchorId" so
 * toBundle and fromBundle round-trip the same value.
 */
package com.altalix.whom.ui.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
    val anchorId: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("anchorId", anchorId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both throw
            // IllegalArgumentException, so callers must always supply a non-null anchorId.
            val anchorId = if (bundle.containsKey("anchorId")) {
                bundle.getString("anchorId") ?: throw IllegalArgumentException(
                    """Argument "anchorId" is marked as non-null but was passed a null value."""
                )
            } else throw IllegalArgumentException(
                """Required argument "anchorId" is missing and does not have an android:defaultValue"""
            )
            return ChatFragmentArgs(anchorId)
        }
    }
}
