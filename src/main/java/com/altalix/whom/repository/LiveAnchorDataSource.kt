/*
 * Supplies the fetch, store and clear steps for the live anchor list to a network-and-local paging
 * base under the key "live_list". Pages come from the API ten at a time and are stored in the live
 * anchor table.
 */
package com.altalix.whom.repository

import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.live.LiveAnchorInfo
import com.altalix.whom.ui.base.NetworkAndLocalPagingDataSource

class LiveAnchorDataSource(private val repository: AnchorRepository) : NetworkAndLocalPagingDataSource<LiveAnchorInfo>(
    "live_list"
) {
    override suspend fun clearData() {
        repository.db.liveAnchorDao().clearAll()
    }

    override suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<LiveAnchorInfo>> {
        // A null page is requested as page 1.
        return repository.api.getLiveAnchors(page ?: 1, 10)
    }

    override suspend fun insertData(data: List<LiveAnchorInfo>, page: Int) {
        val localAnchor = repository.db.anchorInfoDao()
        // Mark locally cached anchors that are currently live
        data.forEach {
            // Anchor ids that are not already in the anchor table are skipped here. They are not
            // added to it.
            localAnchor.getAnchor(it.userId)?.apply {
                localAnchor.updateLiveState(userId, 1)
            }
        }
        repository.db.liveAnchorDao().insertAll(data)
    }
}
