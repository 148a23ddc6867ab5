/*
 * Greets a new user in a centered popup that shows their gem balance and offers to start matching.
 * Opening the popup records in PrefsStore that the greeting has been shown. Start Match closes the
 * popup and then calls onStartMatchClick; close only dismisses.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogWelcomeGiftBinding
import com.altalix.whom.preferences.setHasShowWelcomeGiftDialog
import com.lxj.xpopup.core.CenterPopupView
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import com.blankj.utilcode.util.ScreenUtils

class WelcomeGiftDialog(
    context: Context,
    private val onStartMatchClick: () -> Unit = {}
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_welcome_gift

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        // The flag is saved before binding, so it counts as shown even if binding fails and
        // nothing is displayed.
        PrefsStore.setHasShowWelcomeGiftDialog(true)
        val binding: DialogWelcomeGiftBinding = DataBindingUtil.bind(popupImplView) ?: return
        // One read of the balance feeds both formatted strings, so the two texts always agree.
        val gemsBalance = UserSession.gemsBalance2
        binding.tvCoinCount.text = context.getString(R.string.coins_d, gemsBalance)
        binding.tvWelcomeTips.text = context.getString(R.string.welcome_to_whom_you_got_coins, gemsBalance)

        binding.btnStartMatch.setOnClickListener {
            // Unlike the other dialogs, this one dismisses before running its callback.
            dismiss()
            onStartMatchClick()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
