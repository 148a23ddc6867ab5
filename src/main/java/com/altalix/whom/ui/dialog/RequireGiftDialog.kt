/*
 * A full-screen popup that asks the user to send a specific gift to an anchor. It shows the
 * anchor's avatar and name, the gift icon, and a line with the gift title, a diamond image and the
 * gem price. Send and close are handed to the GiftListener, and the popup never dismisses itself,
 * so closing it is up to the listener.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.DialogReqiureGiftBinding
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import app.ui.loadUrl

class RequireGiftDialog(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val gift: VPBProp,
    private val onClickListener: GiftListener,
) :
    FullScreenPopupView(context) {

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reqiure_gift
    }

    override fun onCreate() {
        super.onCreate()

        val binding: DialogReqiureGiftBinding? = DataBindingUtil.bind(popupImplView)
        if (null == binding) return

        binding.anchorInfo = anchorInfo
        binding.ivAvatar.loadUrl(anchorInfo.avatar)
        binding.tvName.text = anchorInfo.userName
        binding.ivGift.loadUrl(gift.iconUrl)
        // The spans build "title", a space, the diamond image, then the price; a gift titled Rose
        // priced at 10 gems reads "Rose", the diamond image, then "10".
        val spanUtils = SpanUtils.with(binding.tvGift)
        spanUtils.append(gift.title)
        spanUtils.append(" ")
        spanUtils.appendImage(R.drawable.ic_diamonds)
        spanUtils.append(gift.gemsPrice.toString())
        binding.tvGift.text = spanUtils.create()

        binding.btnSend.setOnClickListener { onClickListener.onSend(gift) }
        binding.ivClose.setOnClickListener { onClickListener.onClose() }
    }

    /**
     * This interface receives the send and close taps; onSend gets the same gift object that was
     * passed to the constructor.
     */
    interface GiftListener {
        fun onClose()

        fun onSend(gift: VPBProp)
    }
}
