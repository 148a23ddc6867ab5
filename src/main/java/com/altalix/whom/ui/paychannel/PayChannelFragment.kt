/*
 * Shows the payment-channel screen for one SKU passed in as JSON, plus an optional voucher, both
 * stored on the view model. Picking a channel in the adapter stores it and reprices it with the
 * current voucher. A voucher picked in the bottom dialog updates the view model, the adapter and
 * the price. Paying either hands the SKU to the activity's Google Play flow or creates a
 * third-party order and opens the web pay screen with it.
 */
package com.altalix.whom.ui.paychannel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.feature.webpay.nav.WebPayDirections
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.entity.calculatePrice
import com.altalix.whom.data.entity.isAvailableForSku
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.PaymentChannel
import com.altalix.whom.databinding.FragmentPayChannelBinding
import com.altalix.whom.ui.dialog.VouchersDialog
import com.altalix.whom.util.extensions.runOrGoBack
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayChannelFragment :
    BaseFragment<FragmentPayChannelBinding>(R.layout.fragment_pay_channel) {
    private val viewModel: PayChannelViewModel by viewModels()
    private val channelAdapter = ChannelAdapter()

    /**
     * Set only through updateChannel from the adapter's click listener; while it is null, the pay
     * button shows the network-error toast instead of paying.
     */
    private var payChannelItem: PaymentChannel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = it.let(PayChannelFragmentArgs::fromBundle)
            // If Gson yields null, the screen leaves for the shop and returns before the view
            // model gets a voucher or SKU.
            Gson().fromJson(args.iabSkuEntityJson, IabSkuEntity::class.java).let { entity ->
                if (entity == null) {
                    navigateUp(R.id.navigation_shop)
                    return
                }
                viewModel.voucher = args.voucher
                viewModel.skuEntity = entity
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back press takes the same route as the title bar's back button.
        mainActivity?.hackBack { runOrGoBack { navigateUp(R.id.navigation_shop) }; false }

        initView()
        initAction()
    }

    private fun initAction() {
        // Each new voucher list re-renders the summary with the view model's current voucher.
        viewModel.voucherListLiveData.observe(viewLifecycleOwner) {
            setVoucher()
        }
    }

    private fun initView() = dataBinding.run {
        navTitleBar.setOnBackClick { runOrGoBack { navigateUp(R.id.navigation_shop) } }
        channelAdapter.onItemClickListener = object : ChannelAdapter.OnItemClickListener {
            override fun onItemClick(data: PaymentChannel) {
                updateChannel(data)
            }
        }

        lottieButton.setOnClickListener {
            toPay(payChannelItem)
        }

        clVoucherContainer.setOnClickListener {
            if (viewModel.voucherList.isEmpty()) return@setOnClickListener
            showVoucherSheetsDialog()
        }

        rvPayMethod.adapter = channelAdapter
        tvCoinCount.text = viewModel.gemsCount.toString()
        channelAdapter.submitData(purchaseViewModel.getPaymentChannelList())
        channelAdapter.setCurrentItem(0)
    }

    /**
     * The adapter gets the voucher only if it applies to this SKU, found by product id in the
     * session list. The summary text has three cases: an empty list clears the voucher and shows
     * "none", a voucher present in the list shows its saving, and anything else prompts the user
     * to choose.
     */
    private fun setVoucher(voucher: VoucherEntity? = viewModel.voucher) {
        UserSession.iabSkus.find { it.productId == viewModel.skuEntity.productId }.let {
            if (voucher == null || !voucher.isAvailableForSku(it)) {
                channelAdapter.setCurrentVoucher(null)
            } else {
                channelAdapter.setCurrentVoucher(voucher)
            }
        }

        if (viewModel.voucherList.isEmpty()) {
            viewModel.voucher = null
            dataBinding.tvVoucherContent.run {
                text = ResourceUtils.getString2(R.string.none)
                setTextColor(ResourceUtils.getColor(R.color.color_9D9D9D))
                background = null
            }
            return
        }

        // Matched by couponId, so a voucher missing from the current list falls through to the
        // prompt.
        if (voucher != null && viewModel.voucherList.find { it.couponId == voucher.couponId } != null) {
            dataBinding.tvVoucherContent.run {
                text =
                    ResourceUtils.getStringWithInt(R.string.percent_off_apply, 100 - voucher.discount)
                setTextColor(ResourceUtils.getColor(R.color.color_222222))
                background = null
            }
            return
        }

        dataBinding.tvVoucherContent.run {
            val size = viewModel.voucherList.size
            // Two or more vouchers show their count; exactly one shows the plain select prompt.
            text = if (size > 1) {
                ResourceUtils.getStringWithInt(R.string.voucher_available, size)
            } else {
                ResourceUtils.getString2(R.string.select_a_voucher)
            }
            setTextColor(Color.BLACK)
            background = ResourceUtils.getDrawable(R.drawable.bg_voucher_select_tv)
        }
    }

    private fun showVoucherSheetsDialog() {
        val context = context ?: return
        val xPopup = XPopup.Builder(context)
        val bottomPopupView =
            VouchersDialog(context, viewModel.voucherList) { updateVoucher(it) }
        xPopup.asCustom(bottomPopupView)
        bottomPopupView.show()
    }

    private fun thirdPay(paymentChannel: PaymentChannel) {
        // Tied to the fragment's lifecycle, so the order request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            showLoading(true)
            // Any error in the order flow hides the loading state and shows a network-error toast;
            // nothing is navigated.
            viewModel.createThirdOrder(paymentChannel, purchaseViewModel.spmId).catch {
                showLoading(false)
                showFragmentToast(R.string.network_error)
            }.collectLatest {
                showLoading(false)
                val bundle = bundleOf(
                    "channel_name" to paymentChannel.channelType,
                    "currency" to (paymentChannel.channelCurrency ?: ""),
                    "product_id" to paymentChannel.productId,
                    "price" to (viewModel.skuEntity.priceMicros / 1000000.0)
                )

                // The returned order is serialized back to JSON for the web pay destination, with
                // an empty type if the SKU has none.
                safeNavigation(
                    R.id.navigation_shop,
                    WebPayDirections.factory.create(
                        Gson().toJson(it),
                        bundle,
                        viewModel.skuEntity.type ?: "",
                    )
                )
            }
        }
    }

    private fun toPay(payChannelItem: PaymentChannel?) {
        payChannelItem ?: run {
            showFragmentToast(R.string.network_error)
            return
        }
        // Compared ignoring case, so "GooglePlay" also takes the activity's Google Play route.
        if (payChannelItem.channelType.equals("googleplay", true)) {
            mainActivity?.payViaGooglePlay(viewModel.skuEntity)
        } else {
            thirdPay(payChannelItem)
        }
    }

    private fun updateChannel(data: PaymentChannel) {
        payChannelItem = data
        dataBinding.tvPrice.text = calculatePrice(viewModel.voucher, data)
    }

    private fun updateVoucher(voucher: VoucherEntity) {
        // The voucher is stored before repricing, because updateChannel reads it from the view
        // model when it calls calculatePrice.
        viewModel.voucher = voucher
        setVoucher(voucher)
        payChannelItem?.let { updateChannel(it) }
    }
}
