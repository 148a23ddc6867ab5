/*
 * Ends a call through the repository's end-call flow and publishes the outcome on two LiveData
 * streams: the resulting CallEndBean on success, or a localized network-error string when the flow
 * throws.
 */
package com.altalix.whom.ui.callend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.whom.R
import com.altalix.whom.data.model.call.CallEndBean
import com.altalix.whom.repository.CallRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import app.live.core.di.AppRepositories
import app.live.gift.ResourceUtils
import logging.core.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class CallEndInsufficientCoinViewModel : ViewModel() {
    private val callRepository: CallRepository = AppRepositories.instance.callRepository

    private val _callEndResultLiveData = MutableLiveData<CallEndBean>()
    val callEndResultLiveData: LiveData<CallEndBean>
        get() = _callEndResultLiveData

    private val _errorLiveData = SingleLiveEvent<String>()
    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the ViewModel
     * is cleared. Repeated calls run independently of one another.
     */
    fun endCall(channelId: String, callCode: Int) {
        viewModelScope.launch {
            callRepository.endCallFlow(channelId, callCode)
                .catch { throwable ->
                    Logger.instance.logError(throwable)
                    // Any upstream failure is logged and turned into a generic network-error
                    // message. The flow then completes without setting a result.
                    _errorLiveData.value = ResourceUtils.getString(R.string.error_network)
                }
                .collectLatest {
                    // collectLatest cancels handling of an older item when a newer one arrives.
                    // Setting value directly is allowed because viewModelScope runs on the main
                    // dispatcher.
                    _callEndResultLiveData.value = it
                }
        }
    }
}
