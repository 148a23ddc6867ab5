/*
 * Bottom sheet that spans the full screen width and offers block and report buttons. Each button
 * first dismisses the sheet and then runs the callback it was given, and both callbacks default to
 * doing nothing.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogMoreActionBinding
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.ScreenUtils

class MoreActionDialog(
    context: Context,
    private val onBlockClick: () -> Unit = {},
    private val onReportClick: () -> Unit = {},
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more_action
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // If the inflated layout can't be bound, onCreate returns here and neither button gets a
        // listener.
        val binding: DialogMoreActionBinding = DataBindingUtil.bind(popupImplView)?: return

        binding.btnBlock.setOnClickListener {
            dismiss()
            onBlockClick.invoke()
        }

        binding.btnReport.setOnClickListener {
            dismiss()
            onReportClick.invoke()
        }
    }
}
