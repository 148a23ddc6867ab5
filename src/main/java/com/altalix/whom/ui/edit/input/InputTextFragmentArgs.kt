/*
 * Carries the two navigation arguments for the text-input screen. It writes them to a Bundle under
 * the keys "editType" and "content" and reads them back from those same keys, so toBundle and
 * fromBundle round-trip the same values.
 */
package com.altalix.whom.ui.edit.input

import android.os.Bundle
import androidx.navigation.NavArgs

data class InputTextFragmentArgs(
    val editType: Int,
    val content: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("editType", this.editType)
        __outBundle.putString("content", this.content)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): InputTextFragmentArgs {
            __bundle.classLoader = InputTextFragmentArgs::class.java.classLoader
            val __editType: Int
            if (__bundle.containsKey("editType")) {
                __editType = __bundle.getInt("editType")
            } else {
                throw IllegalArgumentException("Required argument \"editType\" is missing and does not have an android:defaultValue")
            }
            // content may be null, but its key must still be present. A Bundle without the key
            // makes fromBundle throw instead of using a default.
            val __content: String?
            if (__bundle.containsKey("content")) {
                __content = __bundle.getString("content")
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return InputTextFragmentArgs(__editType, __content)
        }
    }
}
