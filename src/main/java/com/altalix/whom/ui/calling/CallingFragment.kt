/*
 * Drives the outgoing-call screen while a video call to an anchor is set up. It checks the coin
 * balance against the anchor's video-chat price and asks the shared GlobalCallViewModel to create
 * the call. It then reacts to that view model's LiveData by showing the connecting state, moving
 * to the in-call screen, or toasting an error and leaving. The UserSession calling flag is set
 * true when the view is created and set back to false on the error, coin-check and hang-up exits.
 */
package com.altalix.whom.ui.calling

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentCallingBinding
import com.altalix.whom.ui.GlobalCallViewModel
import com.altalix.whom.util.extensions.appViewModels
import com.altalix.whom.util.extensions.checkInsufficientCoins
import app.ui.nav.calling.anchor.AnchorCallingActions
import app.live.gift.DisplayHelper
import app.live.gift.ResourceUtils
import app.live.gift.SoundEffects
import app.live.gift.ToastUtils2
import app.live.gift.UserSession
import logging.core.Logger

class CallingFragment : BaseFragment<FragmentCallingBinding>(R.layout.fragment_calling) {

    private val viewModel: GlobalCallViewModel by appViewModels()
    private val navArgs: CallingFragmentArgs by navArgs()
    private val anchorInfo: AnchorInfo by lazy { navArgs.anchorInfo }
    /**
     * Stops the call from being created twice. tryCallAnchorInfo runs on view creation and again
     * on every non-null wallet update.
     */
    private var isCreateCall: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SoundEffects.instance.playDefault()
        // clearData runs here in onCreate, before onViewCreated registers the LiveData observers.
        viewModel.clearData()
    }

    override fun onDestroy() {
        SoundEffects.instance.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UserSession.instance.setCalling(true)

        mainActivity?.hackBack { false }

        dataBinding.listener = this
        dataBinding.anchorInfo = anchorInfo

        initAction()
        tryCallAnchorInfo()
    }

    private fun initAction() {
        // A wallet refresh re-runs the coin check. Once the call exists, isCreateCall stops
        // another creation, but the leaving lambda can still run.
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            if (null == it) {
                return@observe
            }
            tryCallAnchorInfo()
        }

        viewModel.isConnectingLiveData.observe(viewLifecycleOwner) { isConnecting ->
            Logger.instance.debug("isConnectingLiveData: ${isConnecting}")
            if (null == isConnecting) {
                return@observe
            }
            // INVISIBLE hides the hang-up button but keeps its space in the layout. The wave
            // animation and the connecting text appear at the same time.
            dataBinding.ivHangup.visibility = View.INVISIBLE
            dataBinding.lottieWave.visibility = View.VISIBLE
            dataBinding.tvDescription.text = ResourceUtils.getString(R.string.text_connecting)
        }
        viewModel.startCallLiveData.observe(viewLifecycleOwner) {
            Logger.instance.debug("startCallLiveData: ${it}")
            if (null == it) {
                return@observe
            }
            DisplayHelper.instance.vibrate(lifecycleActivity)
            // The created call goes to the in-call destination together with the anchor and the
            // same 0 that createCall received.
            safeNavigation(
                R.id.callingFragment,
                AnchorCallingActions.actions.toCalling(it, 0, anchorInfo),
                false
            )
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            Logger.instance.debug("errorMessageLiveData: ${it}")
            if (null == it) {
                return@observe
            }
            ToastUtils2.showToast(it)
            // The calling flag is cleared before popping the screen, as on the other exit paths.
            UserSession.instance.setCalling(false)
            navigateUp(R.id.callingFragment)
        }
    }

    private fun onClickHangup() {
        // The call is cancelled first. Only then is the flag cleared, the next call requested from
        // the main view model, and this screen popped.
        viewModel.cancelCall()
        UserSession.instance.setCalling(false)
        mainActivity?.mainViewModel?.findNextCall()
        navigateUp(R.id.callingFragment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivHangup -> {
                onClickHangup()
            }
        }
    }

    private fun tryCallAnchorInfo() {
        // The first lambda clears the calling flag and leaves the screen. The second creates the
        // call at most once, guarded by isCreateCall.
        checkInsufficientCoins(this,
            anchorInfo.videoChatPrice,
            0,
            {
                UserSession.instance.setCalling(false)
                navigateUp(R.id.callingFragment)
            },
            {
                if (isCreateCall) return@checkInsufficientCoins
                isCreateCall = true
                viewModel.createCall(anchorInfo, 0)
            })
    }
}
