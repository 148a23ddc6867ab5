/*
 * Builds NavDirections for a conversation by anchor ID, using the same
 * GlobalDirections.actionToAnchor route that anchor navigation uses.
 */
package app.ui.main.message.nav.conversation

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections

/**
 * Direction 工厂，仅委托给 [GlobalDirections]。
 */
class ConversationNavActions {

    companion object {
        /**
         * Alias of openConversation.
         */
        fun conversationWith(anchorId: String): NavDirections = openConversation(anchorId)

        fun openConversation(anchorId: String): NavDirections =
            GlobalDirections.actionToAnchor(anchorId)
    }
}
