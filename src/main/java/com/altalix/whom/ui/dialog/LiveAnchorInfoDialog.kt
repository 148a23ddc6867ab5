/*
 * Shows a full-width bottom sheet with an anchor's profile, bound through anchorInfo. It reads
 * UserSession to decide whether to show the VIP badge and whether the call button starts a call or
 * asks the user to recharge, showing the price. Send gift, call and report each dismiss the sheet
 * and then pass the anchor to the listener. Follow hides its own button but leaves the sheet open.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.live.gift.UserSession
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.DialogAnchorInfoLiveBinding
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils

class LiveAnchorInfoDialog(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val listener: AnchorInfoListener
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_anchor_info_live
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogAnchorInfoLiveBinding>(popupImplView) ?: return

        binding.anchorInfo = anchorInfo
        val paid = UserSession.account.isPaid
        // A paid account always gets the recharge style, because the balance counts only when paid
        // is false. For example, an unpaid user with 100 gems and a price of 60 gets the call
        // style.
        val enoughBalance = !paid && UserSession.gemsBalance2 >= anchorInfo.videoChatPrice
        // A VIP membership or a matching unionCode both count as VIP, and either one hides the
        // badge.
        val vip = UserSession.isVipMember ||
                UserSession.user.unionCode == anchorInfo.unionCode

        binding.ivVip.visibility = if (vip) View.GONE else View.VISIBLE
        val callContainerBg: Int
        if (enoughBalance) {
            callContainerBg = R.drawable.btn_video_anchor
            binding.tvVideoCall.text = StringUtils.getString(R.string.video_call)
            binding.tvAnchorPrice.visibility = View.GONE
        } else {
            callContainerBg = R.drawable.btn_recharge
            binding.tvAnchorPrice.visibility = View.VISIBLE
            binding.tvAnchorPrice.text =
                StringUtils.getString(
                    R.string.recharge_to_call,
                    anchorInfo.videoChatPrice
                )
        }

        // Follow button is hidden when followed == 1.
        binding.ivFollow.visibility = if (anchorInfo.followed == 1) View.GONE else View.VISIBLE
        // Applies the background that the branch above chose.
        binding.clCallContainer.setBackgroundResource(callContainerBg)

        binding.tvSendGift.setOnClickListener {
            dismiss()
            listener.onSendGift(anchorInfo)
        }
        binding.clCallContainer.setOnClickListener {
            dismiss()
            listener.onVideoCall(anchorInfo)
        }
        binding.ivReport.setOnClickListener {
            dismiss()
            listener.onReport(anchorInfo)
        }
        binding.ivFollow.setOnClickListener {
            // The button is hidden right away and the sheet is not dismissed. Only the listener
            // carries out the follow.
            binding.ivFollow.visibility = View.GONE
            listener.onFollow(anchorInfo)
        }
    }

    /**
     * Each callback receives the anchorInfo this dialog was built with.
     */
    interface AnchorInfoListener {
        fun onReport(anchorInfo: AnchorInfo)
        fun onFollow(anchorInfo: AnchorInfo)
        fun onSendGift(anchorInfo: AnchorInfo)
        fun onVideoCall(anchorInfo: AnchorInfo)
    }
}
