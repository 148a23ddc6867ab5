/*
 * Bottom sheet with a single OK button that runs the caller's listener and then closes.
 */
package com.altalix.whom.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.live.gift.ResourceUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogDisturbBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class DoNotDisturbDialog(context: Context, private val clickListener: () -> Unit) :
    BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_disturb

    override fun getPopupWidth(): Int {
        // Sizes the sheet to the screen width as reported by ResourceUtils.
        return ResourceUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogDisturbBinding = DataBindingUtil.bind(popupImplView) ?: return
        binding.btnOk.setOnClickListener {
            // The listener runs before dismiss, so it is invoked while the sheet is still showing.
            clickListener.invoke()
            dismiss()
        }
    }

}
