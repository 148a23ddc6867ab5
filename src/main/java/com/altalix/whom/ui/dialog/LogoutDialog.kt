/*
 * Shows a centered logout confirmation whose width can grow to the full screen width: cancel only
 * dismisses, while quit dismisses and then runs onConfirm.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * onConfirm defaults to a no-op, so a dialog built without it just closes when quit is tapped.
 */
class LogoutDialog(
    context: Context,
    private val onConfirm: () -> Unit = {}
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogLogoutBinding>(popupImplView) ?: return
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnQuit.setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }
}
