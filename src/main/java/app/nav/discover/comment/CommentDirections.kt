/*
 * Supplies the comment screen's navigation targets: toMatchList forwards its arguments and
 * defaults to GlobalDirections, while toComment builds a local GotoComment that pairs a fixed
 * action id with an argument bundle.
 */
package app.nav.discover.comment

import android.os.Bundle
import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections as MainNavDirections
import com.altalix.whom.R
import com.altalix.whom.data.model.user.User

class CommentDirections {
    companion object {
        fun toMatchList(
            index: Int = 0,
            fromMatch: Boolean = false,
            user: User? = null,
            fromWhere: String = ""
        ): NavDirections = MainNavDirections.toMatchList(index, fromMatch, user, fromWhere)

        fun toComment(discoverId: String): NavDirections = GotoComment(discoverId)
    }

    data class GotoComment(val discoverId: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.gotoComment
        }

        /**
         * A new Bundle is built on each read, and the "discoverId" key must match the argument
         * name the gotoComment destination reads.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("discoverId", discoverId)
            return bundle
        }
    }
}
