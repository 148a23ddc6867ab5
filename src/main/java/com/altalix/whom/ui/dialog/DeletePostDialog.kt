/*
 * Centred confirmation popup for removing a post. Continue closes it and then runs
 * onContinueClick; cancel only closes it.
 */
package com.altalix.whom.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogDeletePostBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DeletePostDialog(context: Context, private val onContinueClick: () -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_post
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // An unbound layout leaves both buttons without listeners.
        val binding: DialogDeletePostBinding =
            DataBindingUtil.bind(popupImplView) ?: return

        binding.btnContinue.setOnClickListener {
            // The popup is dismissed before the callback, so the caller's work starts after the
            // popup has begun closing.
            dismiss()
            onContinueClick()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
