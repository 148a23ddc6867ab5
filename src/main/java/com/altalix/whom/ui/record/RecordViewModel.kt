/*
 * Exposes paged coin spending and recharge histories from the order repository obtained through
 * AppRepositories. Both are getters, so every read calls the repository again and no flow is held
 * in the ViewModel.
 */
package com.altalix.whom.ui.record

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.pay.CoinsOutItem
import com.altalix.whom.data.model.pay.RechargeItem
import com.altalix.whom.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class RecordViewModel : ViewModel() {

    private val orderRepository: OrderRepository = AppRepositories.orderRepository()

    val coinsOut: Flow<PagingData<CoinsOutItem>>
        get() = orderRepository.getCoinsOut()

    val recharge: Flow<PagingData<RechargeItem>>
        get() = orderRepository.getRecharge()
}
