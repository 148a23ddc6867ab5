/*
 * Asks in a centred popup, at most the screen width, whether to block the given user, showing the
 * user's avatar with a default placeholder image. If binding fails, neither button is wired.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.ui.loadUrl
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.DialogBlockBinding
import com.lxj.xpopup.core.CenterPopupView

class BlockDialog(
    context: Context,
    private val user: User,
    private val onClickBlock: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_block

    override fun getMaxWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogBlockBinding>(popupImplView) ?: return
        binding.ivAvatar.loadUrl(user.avatar, placeHolder = R.drawable.ic_default_avatar)
        binding.btnBlock.setOnClickListener {
            // The popup is dismissed before onClickBlock runs; cancel only dismisses.
            dismiss()
            onClickBlock()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
