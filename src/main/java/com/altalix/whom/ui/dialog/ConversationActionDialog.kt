/*
 * Popup positioned next to an anchor view, with a top button and a delete button. Each button
 * dismisses the popup first and then calls its own callback.
 */
package com.altalix.whom.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogCoversationActionBinding
import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class ConversationActionDialog(
    context: Context,
    private val onClickTop: () -> Unit,
    private val onClickDelete: () -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coversation_action
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogCoversationActionBinding =
            DataBindingUtil.bind(popupImplView) ?: return
        // The two handlers are independent, so one tap triggers exactly one callback.
        binding.btnDelete.setOnClickListener {
            dismiss()
            onClickDelete.invoke()
        }
        binding.btnTop.setOnClickListener {
            dismiss()
            onClickTop.invoke()
        }
    }
}
