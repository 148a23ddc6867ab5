/*
 * Exposes one anchor's profile as LiveData and passes report and block requests straight through
 * to the shared anchor repository.
 */
package com.altalix.whom.ui.chat.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.repository.AnchorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AnchorChatViewModel : ViewModel() {

    private val anchorRepository: AnchorRepository = AppRepositories.anchorRepository

    private val _anchorInfoLiveData = MutableLiveData<AnchorInfo>()
    val anchorInfoLiveData: LiveData<AnchorInfo> get() = _anchorInfoLiveData

    fun fetchAnchorInfo(anchorId: String) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. If
        // several calls overlap, whichever finishes last sets the value.
        viewModelScope.launch {
            _anchorInfoLiveData.value = anchorRepository.fetchAnchorDetailSync(anchorId)
        }
    }

    fun report(uid: String, reportId: Int, trim: String): Flow<ApiResponse<Any>> {
        // Returns the repository's Flow unchanged, and the caller collects it to get the response.
        return anchorRepository.reportAnchor(uid, reportId, trim)
    }

    fun block(uid: String): Flow<ApiResponse<Any>> {
        return anchorRepository.blockAnchor(uid)
    }
}
