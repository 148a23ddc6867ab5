/*
 * Bottom sheet with two buttons that report a gender choice to the caller as a Boolean, true for
 * male and false for female, and then close the sheet.
 */
package com.altalix.whom.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogChooseGenderBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ChooseGenderDialog(
    context: Context,
    private val onConfirmListener: (male: Boolean) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_gender
    }

    /**
     * Caps the sheet at the screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogChooseGenderBinding =
            DataBindingUtil.bind(popupImplView) ?: return
        binding.btnMale.setOnClickListener {
            // The highlight is shown first. The choice is then reported before dismiss, so the
            // callback runs while the sheet is still attached.
            binding.gradientViewMale.visibility = View.VISIBLE
            onConfirmListener.invoke(true)
            dismiss()
        }
        binding.btnFemale.setOnClickListener {
            binding.gradientViewFemale.visibility = View.VISIBLE
            onConfirmListener.invoke(false)
            dismiss()
        }
    }
}
