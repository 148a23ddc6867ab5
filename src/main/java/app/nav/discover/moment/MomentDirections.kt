/*
 * Wraps GlobalDirections for moment and topic targets; toMoment passes type 0 unless the caller
 * gives another.
 */
package app.nav.discover.moment

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections as MainNavDirections
import com.altalix.whom.data.model.discover.Topic

class MomentDirections {
    companion object {
        fun toMoment(momentId: String, type: Int = 0): NavDirections = MainNavDirections.toMoment(momentId, type)
        fun toTopic(topic: Topic): NavDirections = MainNavDirections.toTopic(topic)
    }
}
