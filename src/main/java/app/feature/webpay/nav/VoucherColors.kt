package app.feature.webpay.nav

import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.entity.canUseForChannel
import com.mbridge.msdk.R
import app.live.gift.ResourceUtils

/**
 * 根据优惠券能否用于指定渠道返回对应的文字颜色。
 */
object VoucherColors {
    @JvmStatic
    fun colorFor(entity: VoucherEntity?, channel: String?): Int =
        resolveColor(entity, channel)

    /**
     * Usable vouchers get the app's brand_pink. Others get black from the imported R class, not
     * from the app's R.
     */
    @JvmStatic
    fun resolveColor(entity: VoucherEntity?, channel: String?): Int =
        if (entity.canUseForChannel(channel)) {
            ResourceUtils.getColor(com.altalix.whom.R.color.brand_pink)
        } else {
            ResourceUtils.getColor(R.color.black)
        }
}
