/*
 * Centered two-button confirmation popup. Quit closes it and then runs onQuitClick, while continue
 * only closes it.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogQuitPayingBinding
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ScreenUtils

class QuitPayDialog(
    context: Context,
    private val onQuitClick: () -> Unit,
) : CenterPopupView(context) {

    /**
     * Lets the popup be as wide as the screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_quit_paying
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogQuitPayingBinding = DataBindingUtil.bind(popupImplView)?: return

        binding.btnQuit.setOnClickListener {
            dismiss()
            onQuitClick()
        }

        binding.btnContinue.setOnClickListener {
            dismiss()
        }
    }
}
