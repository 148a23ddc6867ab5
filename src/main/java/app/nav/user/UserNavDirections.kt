/*
 * Gives a user navigation action a default for every argument and passes type, isSelfUser, user
 * and fromWhere unchanged to GlobalDirections.userDirections.
 */
package app.nav.user

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.altalix.whom.data.model.user.User

class UserNavDirections private constructor() {
    companion object Factory {

        fun userDirections(
            type: Int = 0,
            isSelfUser: Boolean = false,
            user: User? = null,
            fromWhere: String = ""
        ): NavDirections {
            return GlobalDirections.userDirections(type, isSelfUser, user, fromWhere)
        }

    }
}
