/*
 * Centred popup that shows the given anchor's avatar with exit and continue buttons. Only continue
 * triggers the caller's action, and that action defaults to doing nothing.
 */
package com.altalix.whom.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import app.ui.loadUrl
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.DialogContinueVideoBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ContinueVideoDialog(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val onContinueClick: () -> Unit = {}
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_continue_video
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogContinueVideoBinding =
            DataBindingUtil.bind(popupImplView) ?: return

        binding.ivAvatar.loadUrl(anchorInfo.avatar, placeHolder = R.drawable.placeholder_avatar)
        binding.btnExit.setOnClickListener {
            // Exit only closes the popup; onContinueClick is not called.
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            // The popup is dismissed before the callback runs, the reverse of the order in
            // ChooseGenderDialog, so the action starts with this popup already closing.
            dismiss()
            onContinueClick()
        }
    }
}
