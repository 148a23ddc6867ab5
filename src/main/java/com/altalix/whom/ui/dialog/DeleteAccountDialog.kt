/*
 * Centred confirmation popup that calls onConfirm only after the user types a confirmation word.
 * Cancel hides the keyboard and closes without confirming.
 */
package com.altalix.whom.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogDeleteAccountBinding
import com.live.message.util.keyboard.hideKeyboard
import com.lxj.xpopup.core.CenterPopupView
import java.util.Locale

@SuppressLint("ViewConstructor")
class DeleteAccountDialog(context: Context, private val onConfirm: () -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_account
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogDeleteAccountBinding = DataBindingUtil.bind(popupImplView) ?: return
        binding.btnCancel.setOnClickListener {
            // Hides the soft keyboard through the input field before closing.
            binding.etContent.hideKeyboard()
            dismiss()
        }
        binding.btnSure.setOnClickListener {
            // Confirm only once the user has typed "delete"
            if (binding.etContent.text.trim().toString().lowercase(Locale.US) != "delete") return@setOnClickListener
            dismiss()
            onConfirm.invoke()
        }
    }

}
