/*
 * Records the sender, the receiver and the gift; timestamp defaults to creation time in
 * milliseconds.
 */
package app.call.ui.model.gift

import com.altalix.whom.data.model.pay.VPBProp

data class GiftEffectPlayTask(
  val fromUserName: String,
  val toUserName: String,
  val gift: VPBProp,
  val timestamp: Long = System.currentTimeMillis()
)
