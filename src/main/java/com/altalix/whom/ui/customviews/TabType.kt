/*
 * Enumerates the five tab identities: home, discover, bottle, message and mine.
 */
package com.altalix.whom.ui.customviews

enum class TabType {
    HOME, DISCOVER, BOTTLE, MESSAGE, MINE
}
