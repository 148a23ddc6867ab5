/*
 * Loads vouchers from the recharge repository, publishes them with unused ones first, then watches
 * the unused ones for expiry. Each fetch replaces the watcher job. The job sleeps until the
 * earliest end time, then rereads those coupons from the database every minute and sets status -1
 * on any that have expired. The job is cancelled when the model is cleared.
 */
package com.altalix.whom.ui.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.di.AppRepositories
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.entity.isExpired
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.repository.OrderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoucherViewModel : ViewModel() {

    private var checkAvailableJob: Job? = null

    private val repository: OrderRepository = AppRepositories.recharge

    val voucherDao = AppDatabase.getInstance().voucherDao()

    private val _voucherListLiveData = MutableLiveData<List<VoucherEntity>>()
    val voucherListLiveData: LiveData<List<VoucherEntity>> = _voucherListLiveData
    /**
     * Reused on every fetch, and the LiveData is given this same instance.
     */
    private val voucherList = arrayListOf<VoucherEntity>()

    private fun startCheckExpired(voucherList: List<VoucherEntity>) {
        if (voucherList.isEmpty()) {
            return
        }
        val list = voucherList.filter {
            it.useStatus == 0
        }
        // 先取消任务
        checkAvailableJob?.cancel()
        // With no status-0 vouchers nothing is watched, since the earlier job was already
        // cancelled above.
        val nearExpired = list.minByOrNull { it.endTime } ?: return
        checkAvailableJob = viewModelScope.launch(Dispatchers.IO) {
            // Example: an endTime five minutes ahead gives 300000 ms, so the first check runs
            // about six minutes after launch.
            val delayTime = nearExpired.endTime - System.currentTimeMillis()
            if (delayTime > 0) {
                delay(delayTime)
            }
            // The ids are fixed at launch, so new vouchers are watched only after the next fetch.
            val ids = list.map { it.couponId }
            while (true) {
                delay(60_000)
                ids.forEach {
                    val item = voucherDao.getVouchersByCouponId(it).firstOrNull() ?: return@forEach
                    if (item.useStatus == 0) {
                        // 检查是否已过期
                        if (item.isExpired()) {
                            // 过期后，更新数据库状态
                            voucherDao.updateUseStatus(it, -1)
                        }
                    }
                }
            }
        }
    }

    fun fetchVoucherList() {
        viewModelScope.launch {
            val response = repository.fetchVoucherList()
            voucherList.clear()
            // Unused vouchers first
            voucherList.addAll(response.sortedBy { it.useStatus != 0 })
            _voucherListLiveData.value = voucherList
            startCheckExpired(voucherList)
        }
    }

    public override fun onCleared() {
        checkAvailableJob?.cancel()
        super.onCleared()
    }
}
