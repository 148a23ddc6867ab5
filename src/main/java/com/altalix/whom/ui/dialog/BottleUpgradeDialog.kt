/*
 * Shows a full-width centered popup with an upgrade button, a continue-match link and a close
 * icon. All three dismiss the popup, and only the upgrade button then runs onClickUpgrade, which
 * defaults to doing nothing.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogBottleUpgradeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ScreenUtils

class BottleUpgradeDialog(
    context: Context,
    private val onClickUpgrade: () -> Unit = {},
) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottle_upgrade
    }

    override fun onCreate() {
        super.onCreate()
        // 获取绑定的视图
        val binding: DialogBottleUpgradeBinding = DataBindingUtil.bind(popupImplView) ?: return

        binding.btnUpgrade.setOnClickListener {
            // The popup is dismissed first and the callback runs right after, on the same click.
            dismiss()
            onClickUpgrade()
        }
        binding.tvContinueMatch.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
