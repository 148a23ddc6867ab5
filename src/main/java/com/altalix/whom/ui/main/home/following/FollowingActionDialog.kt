/*
 * Attach-style popup offering two actions for a followed anchor. Each button runs its callback and
 * then dismisses the popup.
 */
package com.altalix.whom.ui.main.home.following

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogFollowActionBinding
import com.lxj.xpopup.core.AttachPopupView

class FollowingActionDialog(
    context: Context,
    private val onClickTop: () -> Unit,
    private val onClickUnfollow: () -> Unit
) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_follow_action

    override fun onCreate() {
        super.onCreate()
        // If binding the inflated view returns null, no click handlers are set and both buttons do
        // nothing.
        val binding = DataBindingUtil.bind<DialogFollowActionBinding>(popupImplView) ?: return
        binding.btnTop.setOnClickListener {
            // The callback runs before dismiss, while the popup is still showing.
            onClickTop()
            dismiss()
        }

        binding.btnUnfollow.setOnClickListener {
            onClickUnfollow()
            dismiss()
        }
    }
}
