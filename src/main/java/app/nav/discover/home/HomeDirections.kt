/*
 * Gathers the home screen's navigation targets, each a thin wrapper over GlobalDirections;
 * toMatchList repeats the defaults index 0, fromMatch false, null user and empty fromWhere, so a
 * bare toMatchList() call opens the list at index 0.
 */
package app.nav.discover.home

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections as MainNavDirections
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.data.model.user.User

class HomeDirections {
    companion object {

        fun toMatchList(
            index: Int = 0,
            fromMatch: Boolean = false,
            user: User? = null,
            fromWhere: String = ""
        ): NavDirections = MainNavDirections.toMatchList(index, fromMatch, user, fromWhere)

        fun toProfile(position: Int, list: String?, user: User?): NavDirections =
            MainNavDirections.toProfile(position, list, user)

        fun toAnchor(anchorId: String): NavDirections = MainNavDirections.toAnchor(anchorId)

        fun toTopic(topic: Topic): NavDirections = MainNavDirections.toTopic(topic)


    }
}
