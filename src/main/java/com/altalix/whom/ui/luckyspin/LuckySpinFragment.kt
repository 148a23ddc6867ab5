/*
 * Runs a lucky-spin wheel screen: it loads vouchers and wheel segments, feeds the segments into
 * the turntable view and shows a highlighted count of remaining spins. Tapping the pointer or the
 * count starts a spin, where the view model fetches the result while the wheel animates, and the
 * animation's completion callback shows the prize dialog. The isRunning flag is set before the
 * request and cleared in that callback, so a second tap cannot overlap a spin. The count comes
 * from UserSession on resume and from the shared wallet LiveData after each result.
 */
package com.altalix.whom.ui.luckyspin

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.showFragmentToast
import app.ui.showFragmentToast as showFragmentToastRes
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.lucky.LuckyEntity
import com.altalix.whom.data.model.lucky.LuckyResult
import com.altalix.whom.databinding.FragmentLuckySpinBinding
import com.altalix.whom.util.extensions.showLuckyResultDialog
import com.altalix.whom.util.extensions.showRulesDialog

class LuckySpinFragment : BaseFragment<FragmentLuckySpinBinding>(R.layout.fragment_lucky_spin) {

    private val viewModel by viewModels<LuckySpinViewModel>()

    /**
     * True from the start of a spin until the animator's completion callback runs.
     */
    private var isRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate so the fetches run once per fragment instance rather than on each
        // view recreation.
        viewModel.fetchVoucherList()
        viewModel.fetchLuckySpinList()
    }

    override fun onResume() {
        super.onResume()
        // Shows the session's cached count on every resume; the wallet observer overwrites it when
        // fresh data arrives.
        initLuckyCount(UserSession.remainingLuckySpins)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        initView()
        initAction()
    }

    private fun initAction() {
        viewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
            // Every error marks the wheel's result as ERROR, but only types 0, 1 and 2 also show a
            // toast.
            dataBinding.turnTableView.setLuckyResult(LuckyResult.ERROR)
            when (it.type) {
                0, 1, 2 -> showFragmentToast(it.message)
                else -> {}
            }
        }
        viewModel.luckListLiveData.observe(viewLifecycleOwner) {
            // Hides the loading indicator shown in initView once the segment list arrives.
            showLoading(false)
            dataBinding.turnTableView.setData(it)
        }
        viewModel.luckyResultLiveData.observe(viewLifecycleOwner) {
            // A result spends a spin, so the wallet is refetched, and its emission updates the
            // count through the observer below.
            sharedViewModel.fetchUserWallet()
            dataBinding.turnTableView.setLuckyResult(it)
        }
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            initLuckyCount(it.remainLuckySpins)
        }
    }

    private fun initLuckyCount(count: Int?) {
        // A null count shows as 0; for example, 12 becomes "12", colored over span 0..2, after the
        // label and " : ".
        val spinsCount = count ?: 0
        val countStr = spinsCount.toString()
        val countStyleStr = SpannableString(countStr)
        val colorSpan = ForegroundColorSpan(Color.argb(0xFF, 0xF4, 0xC8, 0x38))
        countStyleStr.setSpan(colorSpan, 0, countStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        dataBinding.tvSpinsCount.text = SpannableStringBuilder()
            .append(ResourceUtils.getString2(R.string.spins_remaining)).append(" : ")
            .append(countStyleStr)
    }

    private fun initView() {
        showLoading(true)
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.nav_main)
        }
    }

    private fun startTurn() {
        if (isRunning) return
        // Checks the cached session count, not the displayed text, so zero or fewer spins gives a
        // toast and no request.
        if (UserSession.remainingLuckySpins <= 0) {
            showFragmentToastRes(R.string.not_enough_local)
            return
        }
        isRunning = true
        viewModel.fetchLuckyResult()
        dataBinding.turnTableView.startAnimator {
            isRunning = false
            // A null entity from the animator falls back to LuckyEntity.EMPTY, so the dialog
            // always receives a value.
            showLuckyResultDialog(it ?: LuckyEntity.EMPTY)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            dataBinding.tvRules.id -> showRulesDialog()
            dataBinding.tvSpinsCount.id -> startTurn()
            dataBinding.ivPoint.id -> startTurn()
        }
    }
}
