/*
 * Chooses the first screen after launch. A non-empty stored token makes the shared view model
 * fetch the user profile, and an empty token goes straight to login. The profile observer then
 * sends a non-null profile to main and a null one to login, both through safeNavigation on the
 * home nav host.
 */
package com.altalix.whom.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.live.prefs.PrefsStore
import app.ui.nav.calling.dialog.DialogActions
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentSplashBinding
import com.altalix.whom.preferences.getToken

class SplashFragment : BaseFragment<FragmentSplashBinding>(R.layout.fragment_splash) {
    private fun gotoLogin() {
        safeNavigation(R.id.homeNavHostFragment, DialogActions.actions.toLogin())
    }

    private fun gotoMain() {
        safeNavigation(R.id.homeNavHostFragment, DialogActions.actions.toMain())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenStarted {
            val token = PrefsStore.getToken()
            if (token.isNotEmpty()) {
                sharedViewModel.fetchUserProfile(true)
            } else {
                gotoLogin()
            }
        }
        // The profile result drives the choice, so a login with a token only reaches main after
        // fetchUserProfile posts a non-null profile.
        sharedViewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                gotoMain()
            } else {
                gotoLogin()
            }
        }
    }
}
