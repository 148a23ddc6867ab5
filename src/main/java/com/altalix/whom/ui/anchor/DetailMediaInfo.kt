/*
 * Describes one media item in the anchor detail view, where isLocked hides locked items only from
 * users who are not VIP members.
 */
package com.altalix.whom.ui.anchor

import app.live.gift.UserSession
import java.io.Serializable

data class DetailMediaInfo(
  val coverUrl: String,
  val isPhoto: Boolean = true,
  val isLock: Boolean = false,
  val videoUrl: String? = null
) : Serializable {
  val isLocked: Boolean
    get() = isLock && !UserSession.instance.isVipMember()
}
