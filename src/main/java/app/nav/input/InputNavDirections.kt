/*
 * Builds the navigation action that opens the text input screen: both companion functions wrap
 * editType and content in GotoInputText, which pairs the global action id with those values.
 */
package app.nav.input

import android.os.Bundle
import androidx.navigation.NavDirections
import com.altalix.whom.R

class InputNavDirections private constructor() {

    data class GotoInputText(val editType: Int, val content: String?) : NavDirections {

        override val actionId: Int get() = R.id.action_global_goto_input_text

        /**
         * A new Bundle is built on each read, and content is put under its key even when null.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("editType", this.editType)
            bundle.putString("content", this.content)
            return bundle
        }
    }

    companion object Factory {
        fun factory(editType: Int, content: String?): NavDirections = inputTextAction(editType, content)

        fun inputTextAction(editType: Int, content: String?): NavDirections {
            return GotoInputText(editType, content)
        }
    }
}
