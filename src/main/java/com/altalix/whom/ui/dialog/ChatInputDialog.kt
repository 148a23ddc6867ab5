/*
 * Bottom sheet with a text field and a send icon. It hands the typed text to the onClick callback
 * and then closes itself. onCreate binds the inflated layout, wires the send click, and watches
 * the field so the icon tint tracks whether there is sendable text.
 */
package com.altalix.whom.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import app.live.gift.ResourceUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogChatInputBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ChatInputDialog(context: Context, private val onClick: (String) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat_input
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // If the layout cannot be bound, no listeners are set and the sheet stays inert.
        val binding: DialogChatInputBinding = DataBindingUtil.bind(popupImplView) ?: return
        binding.ivSend.setOnClickListener {
            val text: String = binding.etInput.text?.toString() ?: ""
            // Only zero-length text is ignored. A text made only of spaces is still passed to
            // onClick, even though the icon shows white for it.
            if (text.isEmpty()) return@setOnClickListener
            onClick(text)
            dismiss()
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send icon is white while there is nothing to send
                val iconColor = if (s.isNullOrBlank()) com.mbridge.msdk.R.color.white else R.color.color_FE3ED5
                // The resolved color is wrapped in a single-color ColorStateList, so the tint is
                // the same in every view state.
                binding.ivSend.imageTintList =
                    ColorStateList.valueOf(ResourceUtils.getColor(iconColor))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }
}
