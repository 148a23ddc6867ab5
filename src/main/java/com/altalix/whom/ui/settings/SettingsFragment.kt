/*
 * Runs a settings screen. Taps on the bound views reach onClick, which picks an action by view id:
 * restore purchases, open the blacklist or about pages, open the FAQ, send feedback, log out, or
 * delete the account. The FAQ path uses the already loaded profile and wallet from sharedViewModel
 * and shows a loading state until GarriMexManager reports back. Logout and deletion share a
 * sequence: call sharedViewModel.logout, clear the main view model's jobs, then navigate to the
 * landing page.
 */
package com.altalix.whom.ui.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.live.gift.ToastUtils2
import app.analytics.GarriMexManager
import app.common.core.nav.actions.SettingsFragmentDirections
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.config.GarriMexConfig
import com.altalix.whom.databinding.FragmentSettingsBinding
import com.altalix.whom.util.extensions.showDeleteAccountDialog
import com.altalix.whom.util.extensions.showLogoutDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {


    private fun goFaq() {
        val userProfile = sharedViewModel.userProfileLiveData.value ?: return
        // The wallet is only required to be loaded before opening the help center
        val userWallet = sharedViewModel.userWalletLiveData.value ?: return
        // This check lets the non-null assertion below pass. Without it a detached fragment would
        // throw.
        if (lifecycleActivity == null) return
        val appConfig = GarriMexConfig.ofAppPreference()
        // The only place this loading state is hidden is onResult, which hides it whether success
        // is true or false.
        showLoading(true)
        GarriMexManager.instance.initAndListen(
            lifecycleActivity!!,
            appConfig,
            userProfile.userId,
            userProfile.userName,
            object : GarriMexManager.GarriMexCallback {
                override fun onResult(success: Boolean) {
                    // The callback may come from any thread, so the UI work is posted to Main.
                    // lifecycleScope drops it once the fragment's lifecycle is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (lifecycleActivity == null) return@launch
                        showLoading(false)
                        // The profile pushed here is the one captured when goFaq started, not a
                        // value read again later.
                        GarriMexManager.instance.updateUserProfile(userProfile)
                    }
                }

                override fun onMessageCountChanged(count: Long) {
                }
            })
    }

    private fun initView() {
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.settingsFragment)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = v?.id
        when (id) {
            dataBinding.tvRestorePurchase.id -> {
                showLoading(true)
                purchaseViewModel.restorePurchase()
            }
            dataBinding.tvBlacklist.id -> {
                safeNavigation(R.id.settingsFragment, SettingsFragmentDirections.toBlacklist())
            }
            dataBinding.tvFaq.id -> {
                goFaq()
            }
            dataBinding.tvFeedback.id -> {
                ToastUtils2.sendFeedbackEmail(lifecycleActivity)
            }
            dataBinding.tvAboutUs.id -> {
                safeNavigation(R.id.settingsFragment, SettingsFragmentDirections.toAboutUs())
            }
            dataBinding.btnLogout.id -> {
                showLogoutDialog(this) {
                    sharedViewModel.logout()
                    mainActivity?.mainViewModel?.clearJobs()
                    safeNavigation(R.id.settingsFragment, SettingsFragmentDirections.toLanding())
                }
            }
            dataBinding.btnDelete.id -> {
                showDeleteAccountDialog(this) {
                    lifecycleScope.launch {
                        showLoading(true)
                        sharedViewModel.deleteAccount()
                            .catch {
                                showLoading(false)
                            }
                            .collect {
                                showLoading(false)
                                sharedViewModel.logout()
                                mainActivity?.mainViewModel?.clearJobs()
                                safeNavigation(
                                    R.id.settingsFragment,
                                    SettingsFragmentDirections.toLanding()
                                )
                            }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onClick only receives taps after the listener is set on the binding.
        dataBinding.setListener(this)
        initView()
    }
}
