package app.call.ui.model.gift.loader

import com.altalix.whom.data.model.pay.VPBProp

/** A gift waiting in AnimateGiftView's play queue. */
data class GiftQueueItem(val fromName: String, val toName: String, val gift: VPBProp)
