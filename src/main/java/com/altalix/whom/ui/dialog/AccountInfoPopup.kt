/*
 * Shows a bottom popup as wide as the screen, holding the given user's id and password with a copy
 * button for each. If binding the inflated layout fails, onCreate returns and leaves the text and
 * buttons unset.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.live.gift.DisplayHelper as ClipboardHelper
import app.live.gift.DisplayHelper
import com.altalix.whom.R
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.DialogAccountInfoBinding
import com.lxj.xpopup.core.BottomPopupView

class AccountInfoPopup(
    context: Context,
    private val user: User
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_account_info

    override fun getPopupWidth() = app.live.gift.ResourceUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogAccountInfoBinding>(popupImplView) ?: return
        binding.tvUserId.text = user.userId
        binding.tvUserPassword.text = user.password
        binding.btnCopyId.setOnClickListener {
            context?.let { ClipboardHelper.copyToClipboard(it, "id", user.userId) }
        }
        binding.btnCopyPassword.setOnClickListener {
            // A null password is copied as an empty string under the label "pwd"; the id is copied
            // under "id".
            context?.let { ClipboardHelper.copyToClipboard(it, "pwd", user.password ?: "") }
        }
    }
}
