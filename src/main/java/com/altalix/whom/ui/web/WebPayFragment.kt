/*
 * Loads a payment page in the web view and asks the purchase view model to check the order when
 * the payment flow ends. onCreate parses the order JSON into a PayOrderEntity and copies the
 * passed bundle. If either one is unusable, it navigates back before the order and product type
 * are set. The page link comes from the order, and the script callbacks and the title bar back
 * button all lead to the same status check.
 */
package com.altalix.whom.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.altalix.whom.R
import com.altalix.whom.base.BaseWebViewFragment
import com.altalix.whom.data.model.pay.PayOrderEntity
import com.altalix.whom.databinding.FragmentBaseWebviewBinding
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.PurchaseViewModel
import com.google.gson.Gson

class WebPayFragment : BaseWebViewFragment() {
    companion object {
        const val PARAM_PRODUCT_ID = "product_id"
        const val PARAM_PRICE = "price"
        const val PARAM_CURRENCY = "currency"
        const val PARAM_CHANNEL_NAME = "channel_name"
    }

    /**
     * Holds a copy of the bundle argument, which is forwarded with every status check.
     */
    private val bundle = Bundle()
    private lateinit var payOrderEntity: PayOrderEntity
    private lateinit var productType: String
    private fun checkOrderPayStatus() {
        // Without an order id no check is made, and a missing channel is sent as an empty string.
        val orderId = payOrderEntity.orderId ?: return
        val channelName = payOrderEntity.channel ?: ""
        (getPurchaseViewModel()).checkoutWebPayOrder(orderId, bundle, productType, channelName)
    }

    @JavascriptInterface
    fun finishPayment() {
        checkOrderPayStatus()
    }

    @JavascriptInterface
    fun handlePaymentResult(success: Boolean) {
        checkOrderPayStatus()
    }

    override fun getUrl(): String? {
        return payOrderEntity.payLink
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // fromBundle runs outside the try, so a bundle that lacks a required key throws instead of
        // navigating back.
        val args = arguments?.let { WebPayFragmentArgs.fromBundle(it) }
        if (args == null) {
            navigateUp(R.id.back)
            return
        }
        try {
            val gson = Gson()
            val data = gson.fromJson(args.responseString, PayOrderEntity::class.java)
            bundle.putAll(args.bundle)
            // Gson returns null for input such as the literal null. An empty copied bundle also
            // sends the user back.
            if (data != null && bundle.isEmpty.not()) {
                payOrderEntity = data
                productType = args.productType
            } else navigateUp(R.id.back)
        } catch (e: Throwable) {
            e.printStackTrace()
            navigateUp(R.id.back)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as FragmentBaseWebviewBinding).navTitleBar.setOnBackClick {
            checkOrderPayStatus()
            navigateUp(R.id.back)
        }

        getMainActivity()?.hackBack {
            return@hackBack false
        }
    }

    override fun getExtraData(): ByteArray? {
        return null
    }
}
