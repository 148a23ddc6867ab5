/*
 * Shows a full-width bottom sheet that displays an anchor's info through data binding and has one
 * button that leads to sending a gift.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.DialogGiftLiveBinding
import com.lxj.xpopup.core.BottomPopupView

class LiveRequestGiftDialog(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val onSendGiftClick: () -> Unit) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_live
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogGiftLiveBinding = DataBindingUtil.bind(popupImplView) ?: return
        binding.anchorInfo = anchorInfo
        // Dismisses first and then invokes onSendGiftClick; if binding fails, the button gets no
        // listener at all.
        binding.btnSendGift.setOnClickListener { dismiss();onSendGiftClick.invoke() }
    }
}
