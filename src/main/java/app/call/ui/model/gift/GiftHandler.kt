/*
 * One step in the gift-handling chain, taking a gift to play.
 */
package app.call.ui.model.gift

import com.altalix.whom.data.model.pay.VPBProp

interface GiftHandler {
  fun handleGift(gift: VPBProp)
}
