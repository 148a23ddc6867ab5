/*
 * Shows the voucher list screen. The ViewModel loads vouchers when the fragment is created and
 * again on pull-to-refresh or retry. The observed list feeds VoucherAdapter and switches the state
 * view from loading to empty or content. Tapping a usable voucher navigates through
 * VoucherNavDirections with that voucher as its argument.
 */
package com.altalix.whom.ui.voucher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.nav.voucher.VoucherNavDirections
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentVoucherBinding
import com.altalix.whom.ui.customviews.StateViewLayout.ViewState

class VoucherFragment : BaseFragment<FragmentVoucherBinding>(R.layout.fragment_voucher) {

    private val viewModel: VoucherViewModel by viewModels()
    /**
     * Created once per fragment instance, so the same adapter is reattached to the new
     * RecyclerView when the view is recreated.
     */
    private val voucherAdapter: VoucherAdapter = VoucherAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here runs once per fragment instance rather than on every view recreation.
        viewModel.fetchVoucherList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }

    private fun initView() {
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.fragment_inventory)
        }
        dataBinding.swipeLayout.setOnRefreshListener {
            viewModel.fetchVoucherList()
        }
        dataBinding.stateView.setOnRetryClickListener {
            viewModel.fetchVoucherList()
        }
        voucherAdapter.onItemClick = {
            safeNavigation(
                R.id.fragment_inventory,
                VoucherNavDirections.factory(
                    "VoucherFragment",
                    false,
                    it
                )
            )
        }
        // LOADING stays on screen until the observer delivers the first list.
        dataBinding.stateView.setCurrentState(ViewState.LOADING)
        dataBinding.rvVouchers.adapter = voucherAdapter
    }

    private fun initAction() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view receives the latest list again. Every delivery also stops the refresh spinner.
        viewModel.voucherListLiveData.observe(viewLifecycleOwner) {
            dataBinding.swipeLayout.isRefreshing = false
            voucherAdapter.setList(it)
            if (it.isEmpty()) {
                dataBinding.stateView.setCurrentState(ViewState.EMPTY)
            } else {
                dataBinding.stateView.setCurrentState(ViewState.SUCCESS)
            }
        }
    }
}
