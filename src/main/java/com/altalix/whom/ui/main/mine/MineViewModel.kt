/*
 * Holds UI state for a do-not-disturb toggle, a loading flag and a voucher count, each exposed as
 * read-only LiveData over a private mutable one. Setup seeds the toggle from PrefsStore, registers
 * a preference listener that onCleared removes, and starts loading vouchers. updateDoNotDisturb
 * sends toggle changes to the account repository.
 */
package com.altalix.whom.ui.main.mine

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.whom.preferences.notDisturb
import com.altalix.whom.preferences.registerChangeListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import logging.core.Logger

class MineViewModel : ViewModel() {

    private val accountRepository = AppRepositories.accountRepository()

    private val orderRepository = AppRepositories.orderRepository()

    private val _isNotDisturbLiveData = MutableLiveData<Boolean>()
    val isNotDisturbLiveData: LiveData<Boolean> = _isNotDisturbLiveData

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> = _showLoadingLiveData

    private val _voucherCountLiveData = MutableLiveData<Int>()
    val voucherCountLiveData: LiveData<Int> = _voucherCountLiveData

    private val disturbListener: SharedPreferences.OnSharedPreferenceChangeListener

    init {
        // When the listener fires, the stored flag is cleared at once, but the LiveData only
        // follows if the server call in updateDoNotDisturb succeeds.
        disturbListener = PrefsStore.registerChangeListener("change_disturb_status") {
            updateDoNotDisturb(false)
            PrefsStore.notDisturb = false
        }
        _isNotDisturbLiveData.value = PrefsStore.notDisturb
        viewModelScope.launch {
            // fetchVoucherList is called before the status-0 voucher flow is collected. Each
            // emission replaces the count with the list size, and a flow error is logged and sets
            // the count to 0.
            orderRepository.fetchVoucherList()
            orderRepository.getVouchers(status = 0)
                .catch {
                    Logger.e(it)
                    _voucherCountLiveData.value = 0
                }.collect {
                    _voucherCountLiveData.value = it.size
                }
        }
    }

    override fun onCleared() {
        PrefsStore.removeChangeListener(disturbListener)
        super.onCleared()
    }

    fun updateDoNotDisturb(isNotDisturb: Boolean) {
        _showLoadingLiveData.value = true
        viewModelScope.launch {
            try {
                val response = accountRepository.setOnlineStatus(isNotDisturb)
                _showLoadingLiveData.value = false
                // Loading is hidden on every outcome. The flag and stored preference change only
                // on success, so a failed response or an exception keeps the old value.
                if (response.isSuccess) {
                    _isNotDisturbLiveData.value = isNotDisturb
                    PrefsStore.notDisturb = isNotDisturb
                }
            } catch (ignored: Exception) {
                _showLoadingLiveData.value = false
            }
        }
    }

}
