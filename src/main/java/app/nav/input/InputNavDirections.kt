package app.nav.input

import android.os.Bundle
import androidx.navigation.NavDirections

class InputNavDirections private constructor() {

    data class GotoInputText(val editType: Int, val content: String?) : NavDirections {

        /**
         * The destination reads these argument keys, so keep them in step with it.
         */
        override val actionId: Int get() = 2131362758

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("editType", this.editType)
            // A null content is stored as a null string under the key.
            bundle.putString("content", this.content)
            return bundle
        }
    }

    /**
     * Data class, so two directions with equal editType and content are equal.
     */
    companion object Factory {
        fun factory(editType: Int, content: String?): NavDirections = inputTextAction(editType, content)

        fun inputTextAction(editType: Int, content: String?): NavDirections {
            return GotoInputText(editType, content)
        }
    }
}
