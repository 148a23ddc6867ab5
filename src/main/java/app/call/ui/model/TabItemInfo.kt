/*
 * Pairs a tab type with its normal and selected drawable resources.
 */
package app.call.ui.model

import androidx.annotation.DrawableRes
import com.altalix.whom.ui.customviews.TabType

data class TabItemInfo(
  val type: TabType, @DrawableRes val tabResId: Int,
  @DrawableRes val tabSelectResId: Int
)
