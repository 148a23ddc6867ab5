/*
 * Sends every gift to an external listener instead of the chain; with no listener, the gift is
 * dropped.
 */
package app.call.ui.model.gift

import com.altalix.whom.data.model.pay.VPBProp

class DelegatingGiftHandler : BaseGiftHandler() {
  var listener: GiftListener? = null

  interface GiftListener {
    fun handleGift(gift: VPBProp)
  }

  override fun handleGift(gift: VPBProp) {
    listener?.handleGift(gift)
  }
}
