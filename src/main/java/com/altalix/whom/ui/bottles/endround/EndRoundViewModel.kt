/*
 * Removes anchors whose ids are stored in the local report table and publishes the rest through
 * LiveData observed by the end-round screen. Each checkReported call starts its own coroutine in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package com.altalix.whom.ui.bottles.endround

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.repository.AnchorRepository
import app.live.core.di.AppRepositories
import kotlinx.coroutines.launch

class EndRoundViewModel : ViewModel() {

    private val anchorRepository: AnchorRepository = AppRepositories.anchorRepository()

    private val _anchorListLiveData = MutableLiveData<List<AnchorInfo>>()
    val anchorListLiveData: LiveData<List<AnchorInfo>> get() = _anchorListLiveData

    /**
     * 过滤掉已举报的主播,结果发布到 anchorListLiveData
     *
     * @param list 本回合内的所有主播
     */
    fun checkReported(list: List<AnchorInfo>) {
        viewModelScope.launch {
            // 获取上报列表, 过滤掉已上报的主播
            val reportIds = anchorRepository.db.reportDao().getReportIds()
            _anchorListLiveData.value =
                list.filterNot { reportIds.contains(it.userId) }
        }
    }
}
