/*
 * Shows an about screen with the app version and sends taps on its three link views to helpers
 * that open the privacy policy, terms of use or store page for the host activity. The title bar's
 * back action navigates up toward the main fragment.
 */
package com.altalix.whom.ui.settings.about

import android.os.Bundle
import android.view.View
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentAboutUsBinding
import app.base.util.AppInfo
import app.live.gift.ToastUtils2.openPrivacy as openPrivacyPolicy
import app.live.gift.ToastUtils2.openAppStore as openRateUs
import app.live.gift.ToastUtils2.openTerms as openTermsOfUse

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>(R.layout.fragment_about_us) {
    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and is ignored.
        when (v?.id) {
            dataBinding.tvPrivacyPolicy.id -> openPrivacyPolicy(lifecycleActivity)
            dataBinding.tvTermsOfUse.id -> openTermsOfUse(lifecycleActivity)
            dataBinding.tvRateUs.id -> openRateUs(lifecycleActivity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this

        dataBinding.tvVersion.text = AppInfo.versionName

        dataBinding.navTitleBar.setOnBackClick { navigateUp(R.id.mainFragment) }
    }
}
