/*
 * Shows the coin store: a highlighted first offer with a countdown, a list of regular coin packs,
 * and the user's coin balance. onCreate reads the navigation arguments into fields. onViewCreated
 * then wires navigation and starts observing the shared view model's product list, reward
 * countdown and wallet. Each product list emission rebuilds the offer block and the list adapter.
 * Every purchase tap, from either place, passes the chosen item with the stored voucher, isRobot
 * and fromWhere to mainActivity.purchaseProduct.
 */
package com.altalix.whom.ui.coinstore

import android.os.Bundle
import android.view.View

import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.FragmentCoinStoreBinding
import com.altalix.whom.preferences.getHasPurchaseRewardOrExpired2
import com.altalix.whom.util.extensions.runOnFragment

import app.ui.nav.calling.action.CallActions
import app.live.gift.TimeUtils
import app.live.gift.UserSession
import app.live.prefs.PrefsStore

class CoinStoreFragment :
    BaseFragment<FragmentCoinStoreBinding>(R.layout.fragment_coin_store) {

    private fun initAction() {
        sharedViewModel.let { viewModel ->
            viewModel.iabSkuListLiveData.observe(viewLifecycleOwner) { skuList ->
                setupCoinProducts(skuList)
            }
            // The offer block is hidden when no placement-3 item is loaded, when the countdown is
            // 0, or when the stored flag reports the reward as purchased or expired; otherwise the
            // remaining time is shown formatted.
            viewModel.rewardCountdownLiveData.observe(viewLifecycleOwner) {
                // placement 3 is the highlighted first offer
                val isIabSkuListNotLoaded =
                    viewModel.iabSkuList.find { it.placement == 3 } == null
                if (isIabSkuListNotLoaded || it == 0L || PrefsStore.getHasPurchaseRewardOrExpired2()) {
                    dataBinding.clFirstContainer.setVisibility(View.GONE)
                } else {
                    dataBinding.clFirstContainer.setVisibility(View.VISIBLE)
                    dataBinding.tvCountdown.text = TimeUtils.formatDuration(it!!)
                }
            }
            viewModel.userWalletLiveData.observe(viewLifecycleOwner) {
                // A null wallet is ignored; otherwise it becomes the session account, and the
                // balance shown is then read back from UserSession.
                it ?: return@observe
                UserSession.account = it
                dataBinding.btnCoins.text = UserSession.gemsBalance2.toString()
            }
        }
    }

    private fun initView() {
        dataBinding.navTitleBar.setOnBackClick {
            runOnFragment {
                navigateUp(R.id.coinStoreFragment)
            }
        }
        dataBinding.navTitleBar.setOnMenuClick {
            safeNavigation(R.id.coinStoreFragment, CallActions.actionToMenu())
        }
        // The system back press takes the same path as the title bar's back button.
        mainActivity?.hackBack {
            runOnFragment {
                navigateUp(R.id.coinStoreFragment)
            }
            false
        }
    }

    private fun purchaseFirstIabSku(firstIabSku: IabSkuEntity?) {
        // Does nothing when no placement-3 offer exists.
        firstIabSku ?: return
        mainActivity?.purchaseProduct(
            iabSkuEntity = firstIabSku,
            voucher = voucher,
            isRobot = isRobot,
            fromWhere = fromWhere
        )
    }

    private fun setupCoinProducts(iabSkuList: List<IabSkuEntity>?) {
        iabSkuList ?: return
        // placement 3 is the highlighted first offer
        val firstIabSku = iabSkuList.find { it.placement == 3 }
        // Uses the countdown's current value and treats an unset one as 0, so the offer stays
        // hidden until a countdown emission shows it.
        val rewardRemain = sharedViewModel.rewardCountdownLiveData.value ?: 0L
        val isRewardOn = firstIabSku != null && rewardRemain > 0
        dataBinding.clFirstContainer.setVisibility(if (isRewardOn) View.VISIBLE else View.GONE)
        dataBinding.firstIabSku = firstIabSku
        dataBinding.btnFirstPrice.setOnClickListener {
            purchaseFirstIabSku(firstIabSku)
        }
        dataBinding.clFirstContainer.setOnClickListener {
            purchaseFirstIabSku(firstIabSku)
        }

        // A new adapter is built on every list emission, so the rows and click handler match the
        // latest list.
        dataBinding.rvCoinProducts.let { rv ->
            rv.adapter = CoinProductAdapter().apply {
                // placement 1 holds the regular coin packs shown in the list
                val secondIabSkuList =
                    iabSkuList.filter { it.placement == 1 }

                setList(secondIabSkuList)

                onItemClick = { iabSkuEntity ->
                    mainActivity?.purchaseProduct(
                        iabSkuEntity = iabSkuEntity,
                        voucher = voucher,
                        isRobot = isRobot,
                        fromWhere = fromWhere
                    )
                }
            }
        }
    }

    /**
     * Filled from the navigation arguments in onCreate, before any purchase tap can read them.
     */
    private var voucher: VoucherEntity? = null
    private var fromWhere: String = ""
    private var isRobot: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            CoinStoreFragmentArgs.fromBundle(bundle).let {
                fromWhere = it.fromWhere
                isRobot = it.isRobot
                voucher = it.voucher
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance from the session on each return, not only when the wallet emits.
        dataBinding.btnCoins.text = UserSession.gemsBalance2.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }
}
