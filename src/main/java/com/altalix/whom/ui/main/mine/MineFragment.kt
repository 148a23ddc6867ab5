/*
 * Shows the user's profile area, made up of avatar, coin balance, VIP status and a do-not-disturb
 * switch, and routes taps on its rows to other screens. Profile and wallet updates from the shared
 * view model both end in updateUserInfo, which reads the UserSession object rather than the
 * emitted values. Pull-to-refresh asks the shared view model to fetch again, while this fragment's
 * own view model owns the loading state and the switch state.
 */
package com.altalix.whom.ui.main.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.live.gift.DateUtils
import app.live.gift.UserSession
import app.nav.publish.PublishNavDirections
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentMineBinding
import com.altalix.whom.util.extensions.showAccountInfoPopup
import com.altalix.whom.util.extensions.showDoNotDisturbDialog
import com.altalix.whom.util.extensions.startGarriMex

class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    private val viewModel: MineViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's click bindings call back into onClick through this listener.
        dataBinding.listener = this
        initView()
        initAction()
    }

    private fun initAction() {
        // Only this observer stops the refresh spinner, so a pull-to-refresh ends when the profile
        // arrives, not the wallet.
        sharedViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            dataBinding.user = it
            dataBinding.swipeLayout.isRefreshing = false

            updateUserInfo()
        }

        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) { account ->
            if(account == null) return@observe

            updateUserInfo()
        }

        viewModel.showLoadingLiveData.observe(viewLifecycleOwner) {
            // A null value counts as not loading.
            showLoading(it == true)
        }

        viewModel.isNotDisturbLiveData.observe(viewLifecycleOwner) {
            // The switch follows the view model, not the user's touch, and null shows as off.
            dataBinding.switchDisturb.isChecked = it == true
        }

        viewModel.voucherCountLiveData.observe(viewLifecycleOwner) {

        }
    }

    private fun changeDisturbSwitch() {
        // Only an explicit false asks for confirmation, and the dialog callback then turns the
        // mode on. True or null goes straight to the else branch and sends false without a dialog.
        if(viewModel.isNotDisturbLiveData.value == false) {
            showDoNotDisturbDialog(this) {
                viewModel.updateDoNotDisturb(true)
            }
        }
        else {
            viewModel.updateDoNotDisturb(false)
        }
    }

    private fun initView() {
        dataBinding.swipeLayout.setOnRefreshListener {
            sharedViewModel.fetchUserWallet()
            sharedViewModel.fetchUserProfile(false)
        }
    }

    private fun updateUserInfo() {
        val session = UserSession

        dataBinding.user = session.user
        dataBinding.tvCoins.text =  session.gemsBalance2.toString()

        // Long-term VIP is checked first, so it wins over isVipMember when both hold.
        if(session.isVipLongTerm()) {
            dataBinding.tvBecomeVip.text = getString(R.string.s_you_are_vip_long_term, "")
            dataBinding.tvBecomeVip.textSize = 14F
            dataBinding.ivAvatar.isSelected = true
            dataBinding.ivVipCrown.visibility = View.VISIBLE
            dataBinding.ivVipLabel.visibility = View.VISIBLE
        }
        else if(session.isVipMember()) {
            // vipExpired is multiplied by the Long 1000L before formatting, so the product is a
            // Long; for example, 1700000000 becomes 1700000000000.
            val timeFormat = DateUtils.formatDate(session.account.vipExpired * 1000L)
            dataBinding.tvBecomeVip.text = getString(R.string.s_vip_valid_until) + timeFormat
            dataBinding.tvBecomeVip.textSize = 14F
            dataBinding.ivAvatar.isSelected = true
            dataBinding.ivVipCrown.visibility = View.VISIBLE
            dataBinding.ivVipLabel.visibility = View.VISIBLE
        } else {
            dataBinding.tvBecomeVip.text = getString(R.string.s_become_a_vip)
            // Only the non-VIP prompt uses the larger 18sp text; both VIP branches use 14sp.
            dataBinding.tvBecomeVip.textSize =  18F
            dataBinding.ivAvatar.isSelected = false
            dataBinding.ivVipCrown.visibility = View.GONE
            dataBinding.ivVipLabel.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap does nothing.
        val id: Int? = v?.id
        when {
            // The avatar and the edit icon both open profile editing.
            id == dataBinding.ivAvatar.id || id == dataBinding.ivEdit.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actionToEditProfile())
            }
            id == dataBinding.clVipContainer.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actionToVip())
            }
            id == dataBinding.clCoinContainer.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actionToCoinStore())
            }
            id == dataBinding.clLuckSpin.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actionToLuckySpin())
            }
            id == dataBinding.tvAccountInfo.id -> {
                showAccountInfoPopup(this)
            }
            id == dataBinding.tvFreeCoins.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actionToFreeCoins())
            }
            id == dataBinding.tvVouchers.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actionToVouchers())
            }
            id == dataBinding.tvNotDisturb.id -> {
                // Tapping the text row toggles the setting; the switch itself is then updated by
                // the isNotDisturbLiveData observer.
                changeDisturbSwitch()
            }
            id == dataBinding.tvCustomerService.id -> {
                // Nothing happens when mainActivity is null.
                mainActivity?.let {
                    it.startGarriMex()
                }
            }
            id == dataBinding.tvSetting.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actionToSettings())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-reads UserSession, so balance and VIP changes show even without a
        // LiveData emission.
        updateUserInfo()
    }

    companion object {
        fun create() = MineFragment()
    }
}
