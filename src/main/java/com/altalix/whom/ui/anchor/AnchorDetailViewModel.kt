/*
 * Holds one anchor's details for the UI. fetchAnchorDetails collects the repository flow into
 * anchorDetailLiveData, and isFollowedLiveData derives the follow flag from it. followAnchor
 * toggles following through the repository and writes a successful result back into that same
 * AnchorInfo. Errors and follow results are delivered as one-shot SingleLiveEvent values.
 * followAnchor does nothing until a fetch has delivered an anchor.
 */
package com.altalix.whom.ui.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.repository.AnchorRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import logging.core.Logger

class AnchorDetailViewModel : ViewModel() {

  private val anchorRepository: AnchorRepository = AppRepositories.provideAnchorRepository()

  internal val _anchorDetailLiveData = MutableLiveData<AnchorInfo>()
  val anchorDetailLiveData: LiveData<AnchorInfo>
    get() = _anchorDetailLiveData

  val anchorDetail: AnchorInfo?
    get() = anchorDetailLiveData.value

  internal val _errorLiveData = SingleLiveEvent<String>()
  val errorLiveData: LiveData<String>
    get() = _errorLiveData

  private val _isFollowingSuccessLiveData = SingleLiveEvent<Boolean>()
  val isFollowingSuccessLiveData: LiveData<Boolean>
    get() = _isFollowingSuccessLiveData

  val isFollowedLiveData: LiveData<Boolean> = anchorDetailLiveData.map {
    it != null && it.followed == 1
  }

  private var fetchJob: Job? = null

  fun fetchAnchorDetails(anchorId: String) {
    // Cancelling the earlier job stops a previous anchor's flow from overwriting the values of the
    // new one.
    fetchJob?.cancel()
    fetchJob = viewModelScope.launch {
      anchorRepository.fetchAnchorDetailFlow(anchorId)
        .distinctUntilChanged()
        .catch { t: Throwable ->
          Logger.error(t)
          _errorLiveData.value = t.message
        }
        .collectLatest {
        _anchorDetailLiveData.value = it
      }
    }
  }

  fun followAnchor() {
    val anchorId = anchorDetail?.userId ?: return
    // Only a followed value of 1 counts as followed. For example, followed=1 gives newState=false,
    // which means unfollow, and followed=0 gives true.
    val newState = !(anchorDetail?.followed == 1)
    viewModelScope.launch {
      val result =
        anchorRepository.followAnchor(newState, anchorId)
      // Only follow attempts report to isFollowingSuccessLiveData; unfollows never emit there.
      if (newState) {
        _isFollowingSuccessLiveData.value = result
      }
      // Flips the shared AnchorInfo only when result reports success, then re-posts it so
      // isFollowedLiveData recomputes.
      if (result == true) {
        anchorDetail?.followed = if (newState) 1 else 0
        _anchorDetailLiveData.value = anchorDetail
      }
    }
  }

  override fun onCleared() {
    fetchJob?.cancel()
    super.onCleared()
  }
}
