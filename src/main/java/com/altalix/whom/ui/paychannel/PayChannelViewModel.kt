/*
 * Holds the state for picking a payment channel and placing an order. Vouchers from
 * orderRepository.getVouchers(0) flow into a MediatorLiveData, and voucherList filters them
 * against the session SKU whose productId matches skuEntity. createThirdOrder builds request
 * parameters from skuEntity, the chosen channel and the selected voucher, then sends the order.
 * After that it marks the voucher used in the local database and clears the selection. skuEntity
 * must be assigned before createThirdOrder, voucherList or gemsCount is used, and isInit reports
 * whether it has been.
 */
package com.altalix.whom.ui.paychannel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.entity.isAvailableForSku
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.PayOrderEntity
import com.altalix.whom.data.model.pay.PaymentChannel
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.repository.OrderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

class PayChannelViewModel : ViewModel() {

    lateinit var skuEntity: IabSkuEntity

    var voucher: VoucherEntity? = null

    private val orderRepository = AppRepositories.instance.orderRepository

    private val _voucherListLiveData = MediatorLiveData<List<VoucherEntity>>()

    init {
        // The repository flow is turned into LiveData and forwarded into the mediator, which
        // voucherListLiveData exposes read-only.
        _voucherListLiveData.addSource(orderRepository.getVouchers(0).asLiveData()) {
            _voucherListLiveData.value = it
        }
    }

    /**
     * Cold flow that runs on the IO dispatcher each time it is collected. If the repository
     * returns a null order, a RuntimeException ends the flow before the voucher is marked or
     * cleared.
     */
    fun createThirdOrder(paymentChannel: PaymentChannel, spmId: String? = null) = flow {
        val params = buildWebPayChannelParams(paymentChannel)
        voucher?.couponId?.let {
            params["coupon_history_id"] = it
        }

        spmId?.let {
            params["spm"] = it
        }
        val order = orderRepository.createThirdOrderWithVoucher(params) ?: throw RuntimeException()
        // If need consume voucher
        checkIfNeedConsumeVoucher(voucher)
        // Cleared only after an order exists, so a later order does not send the same coupon
        // again.
        voucher = null

        emit(order)
    }.flowOn(Dispatchers.IO)

    private fun buildWebPayChannelParams(paymentChannel: PaymentChannel): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params["type"] = skuEntity.type?.lowercase(Locale.US) ?: ""
        params["currency"] = paymentChannel.channelCurrency ?: ""
        params["pid"] = skuEntity.id
        params["channel"] = paymentChannel.channelType ?: ""
        params["sub_channel"] = paymentChannel.subChannel ?: ""
        // Adds the channel's own extra parameter, whose name comes from the channel rather than
        // being fixed.
        params[paymentChannel.key ?: ""] = paymentChannel.value ?: ""
        return params
    }

    private fun checkIfNeedConsumeVoucher(voucher: VoucherEntity?) {
        if (voucher == null) {
            return
        }

        // Runs in viewModelScope rather than in the collecting flow, so the order is emitted
        // without waiting for this update. The update is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            val db = AppDatabase.getDatabase().voucherDao()
            db.updateUseStatus(voucher.couponId, 1)
        }

    }

    fun isInit(): Boolean {
        return ::skuEntity.isInitialized
    }

    /**
     * Reads the last cached value instead of observing it, so it is empty before the first
     * emission. If no session SKU matches, isAvailableForSku receives null.
     */
    val voucherList: List<VoucherEntity> get() {
        val voucherList = voucherListLiveData.value ?: listOf()
        val iabSku = UserSession.instance.iabSkus.firstOrNull { it.productId == skuEntity.productId }
        return voucherList.filter { isAvailableForSku(it, iabSku) }
    }

    val voucherListLiveData: LiveData<List<VoucherEntity>>
        get() = _voucherListLiveData

    /**
     * For example, placement 2 with rewardCounts 50 gives 50, placement 1 gives counts, and any
     * other placement gives 0.
     */
    val gemsCount: Int get() = when (skuEntity.placement) {
        1, 3 -> skuEntity.counts
        2, 4 -> skuEntity.rewardCounts
        else -> 0
    }
}
