/*
 * Shows a full-width bottom sheet with the user's balance and a list of products. Every product
 * passed in is listed without filtering. Tapping one dismisses the sheet and then passes the SKU
 * to the listener.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.DialogLiveCoinStoreBinding
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils

class LiveCoinStoreDialog(
    context: Context,
    private val myCoins: Long,
    private val products: List<IabSkuEntity>,
    private val listener: CoinStoreListener
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_coin_store
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogLiveCoinStoreBinding>(popupImplView) ?: return

        // The label comes from the my_gems string with a colon appended. The number goes in a
        // separate view.
        binding.tvMyCoins.text = StringUtils.getString(R.string.my_gems) + ":"
        binding.tvCoinCount.text = myCoins.toString()
        binding.ivClose.setOnClickListener { dismiss() }
        val adapter = LiveProductAdapter()
        adapter.setList(products)
        // The sheet is dismissed before the listener receives the selected product.
        adapter.onItemClick = {
            dismiss()
            listener.onProductSelected(it)
        }
        binding.rvCoinProduct.adapter = adapter
    }

    interface CoinStoreListener {
        fun onProductSelected(sku: IabSkuEntity)
    }
}
