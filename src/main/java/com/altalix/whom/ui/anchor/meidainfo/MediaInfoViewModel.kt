/*
 * Loads an anchor's photo album and video list and exposes each as a separate LiveData list of
 * DetailMediaInfo for the UI. fetchMedias starts two independent coroutines in viewModelScope, so
 * the two lists can arrive in either order. Each coroutine sets its own done flag, and
 * hasFetchedAll reports when both have finished.
 */
package com.altalix.whom.ui.anchor.meidainfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.gift.UserSession
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.repository.AnchorRepository
import com.altalix.whom.ui.anchor.DetailMediaInfo
import com.altalix.whom.ui.base.SingleLiveEvent
import logging.core.Logger
import kotlinx.coroutines.launch

class MediaInfoViewModel : ViewModel() {

    var anchorInfo: AnchorInfo? = null
    /**
     * Each flag turns true once its request returns, whether it succeeded or not, so they track
     * completion rather than success.
     */
    private var hasFetchedAlbum = false
    private var hasFetchedVideo = false

    private val anchorRepository: AnchorRepository = AppRepositories.anchorRepository

    private val _albumListLiveData = MutableLiveData<List<DetailMediaInfo>>()
    private val _mediaListLiveData = MutableLiveData<List<DetailMediaInfo>>()
    private val _errorLiveData = SingleLiveEvent<String>()

    /**
     * Album entries are built from the image URL only; entries with a null or blank URL are
     * dropped, so five items with two blank URLs give a list of three.
     */
    private fun fetchAlbums(anchorId: String) {
        viewModelScope.launch {
            val response = anchorRepository.fetchAnchorAlbum(anchorId)
            val medias = response.data?.items
            // Set before the success check, so a failed request still counts as fetched and leaves
            // the album LiveData unchanged.
            hasFetchedAlbum = true
            Logger.log("robin: fetchAlbums -> ${response.isSuccess()}, $medias")
            if (response.isSuccess() && medias != null) {
                val newList = arrayListOf<DetailMediaInfo>()
                medias.map { albumInfo ->
                    albumInfo.url?.let { url ->
                        if (url.isNotBlank()) {
                            newList.add(DetailMediaInfo(url))
                        }
                    }
                }
                _albumListLiveData.value = newList
            }
        }
    }

    private fun fetchVideos(anchorId: String) {
        viewModelScope.launch {
            // The detail request is awaited before the video request starts, so anchorInfo is set
            // before the video list is posted.
            anchorInfo = anchorRepository.fetchAnchorDetailSync(anchorId)
            val response = anchorRepository.fetchAnchorVideo(anchorId)
            val medias = response.data?.items
            hasFetchedVideo = true
            Logger.log("robin: fetchVideos -> ${response.isSuccess()}, $medias")
            // sortedBy is stable, so items keep their server order within each locked group. The
            // lock shows only when locked equals 1 and the user is not a VIP, and a missing
            // thumbnail becomes an empty cover URL.
            if (response.isSuccess() && medias != null) {
                // Unlocked videos come before locked ones
                _mediaListLiveData.value = medias.sortedBy { it.locked }.map { videoInfo ->
                    DetailMediaInfo(
                        coverUrl = videoInfo.thumbnail ?: "",
                        isPhoto = false,
                        isLock = videoInfo.locked == 1 && !UserSession.isVipMember(),
                        videoUrl = videoInfo.url
                    )
                }
            }
        }
    }

    fun fetchMedias(anchorId: String) {
        fetchAlbums(anchorId)
        fetchVideos(anchorId)
    }

    val albumListLiveData: LiveData<List<DetailMediaInfo>>
        get() = _albumListLiveData

    val mediaListLiveData: LiveData<List<DetailMediaInfo>>
        get() = _mediaListLiveData

    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    /**
     * Stays false until both coroutines have returned at least once.
     */
    val hasFetchedAll: Boolean
        get() = hasFetchedAlbum && hasFetchedVideo
}
