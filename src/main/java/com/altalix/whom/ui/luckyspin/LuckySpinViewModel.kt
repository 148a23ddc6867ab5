/*
 * Loads lucky spin data and hands it to the UI through read-only LiveData: the prize list, spin
 * results and errors. Each fetch starts a coroutine in viewModelScope, so running work ends when
 * the ViewModel is cleared. Failures from either repository flow are caught and turned into
 * LuckyError values on the error stream instead of crashing the coroutine.
 */
package com.altalix.whom.ui.luckyspin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import app.ui.chat.error.LuckyError
import com.altalix.whom.data.model.lucky.LuckyEntity
import com.altalix.whom.data.model.lucky.LuckyResult
import com.altalix.whom.repository.LuckyRepository
import com.altalix.whom.repository.OrderRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LuckySpinViewModel : ViewModel() {

    private val luckyRepository: LuckyRepository = AppRepositories.luckyRepository()
    private val orderRepository: OrderRepository = AppRepositories.orderRepository()

    private val _luckyListLiveData = MutableLiveData<MutableList<LuckyEntity>>()
    private val _luckyResultLiveData = SingleLiveEvent<LuckyResult>()
    private val _errorMsgLiveData = SingleLiveEvent<LuckyError>()

    val luckListLiveData: LiveData<MutableList<LuckyEntity>>
        get() = _luckyListLiveData

    val luckyResultLiveData: LiveData<LuckyResult>
        get() = _luckyResultLiveData

    val errorMsgLiveData: LiveData<LuckyError>
        get() = _errorMsgLiveData

    fun fetchLuckyResult() {
        viewModelScope.launch {
            // IllegalArgumentException is reported as a warning and any other failure as an error;
            // the session spin is consumed only when a result arrives, before that result is
            // published.
            luckyRepository.fetchLuckyResult()
                .catch { e ->
                    if (e is IllegalArgumentException) {
                        _errorMsgLiveData.value = LuckyError.ofWarning(e.message)
                    } else {
                        _errorMsgLiveData.value = LuckyError.ofError(e.message)
                    }
                }
                .collectLatest {
                    UserSession.consumeLuckySpin()
                    _luckyResultLiveData.value = it
                }
        }
    }

    fun fetchLuckySpinList() {
        viewModelScope.launch {
            luckyRepository.getLuckyListFlow()
                .catch { e ->
                    _errorMsgLiveData.value = LuckyError.ofError(e.message)
                }
                .collectLatest {
                    // Builds a new list for each emission, with the highest sort value first; for
                    // example, sort values 1, 5 and 3 become 5, 3, 1.
                    val mutableList = mutableListOf<LuckyEntity>()
                    mutableList.addAll(it.sortedByDescending { luckyEntity -> luckyEntity.sort })
                    _luckyListLiveData.value = mutableList
                }
        }
    }

    fun fetchVoucherList() {
        // Starts the voucher request without publishing its result through this ViewModel.
        viewModelScope.launch {
            orderRepository.fetchVoucherList()
        }
    }
}
