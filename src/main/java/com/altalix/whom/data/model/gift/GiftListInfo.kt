/*
 * Gift data: tag strings, live gifts split into pages, and chat gifts as one flat list.
 */
package com.altalix.whom.data.model.gift

import com.altalix.whom.data.model.pay.VPBProp

data class GiftListInfo(
    val tagList: List<String> = emptyList(),
    val liveGiftPageList: List<List<VPBProp>> = emptyList(),
    val chatGiftPageList: List<VPBProp> = emptyList(),
)
