/*
 * Fills a full-width centered popup with a call summary from a nullable AnchorInfo and
 * CallEndBean. onCreate binds the layout, hands the anchor to the binding and writes duration,
 * call cost, gift cost and balance. Wherever the bean or a field is null, it shows zero.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.call.CallEndBean
import com.altalix.whom.databinding.DialogCallEndBinding
import com.lxj.xpopup.core.CenterPopupView
import app.live.gift.TimeUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 通话结束弹窗
 */
class CallEndDialog(
    context: Context,
    private val anchorInfo: AnchorInfo?,
    private val callEndBean: CallEndBean?,
    private val onConfirmClick: () -> Unit = {},
) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_call_end
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogCallEndBinding = DataBindingUtil.bind(popupImplView) ?: return

        binding.apply {
            // Qualified because inside apply a bare anchorInfo resolves to the binding's own
            // property.
            binding.anchorInfo = this@CallEndDialog.anchorInfo
            val duration = callEndBean?.totalVideoChatDuration ?: 0L
            tvDuration.text = TimeUtils.formatDuration(duration * 1000)
            tvCallExpense.text = callEndBean?.totalVideoChatPrice?.toString() ?: "0"
            tvGiftExpense.text = callEndBean?.totalGiftCoins?.toString() ?: "0"
            tvBalance.text = callEndBean?.remainCoins?.toString() ?: "0"

            // Unlike the other dialogs here, confirm does not call dismiss; closing is left to
            // onConfirmClick.
            btnConfirm.setOnClickListener {
                onConfirmClick.invoke()
            }
        }
    }
}
