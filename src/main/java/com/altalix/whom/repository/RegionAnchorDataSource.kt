/*
 * Supplies the fetch, store and clear steps for one region's anchors to a network-and-local paging
 * base. Each stored row is tagged with the region code, so several regions can share the anchor
 * table and be cleared separately.
 */
package com.altalix.whom.repository

import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.ui.base.NetworkAndLocalPagingDataSource
import logging.core.Logger

class RegionAnchorDataSource(private val repository: AnchorRepository, private val regionCode: String) :
    NetworkAndLocalPagingDataSource<AnchorInfo>(
        "anchor_list"
    ) {
    override suspend fun clearData() {
        Logger.log("clearData")
        // Deletes only the rows tagged with this region and leaves other regions' cached anchors
        // in place.
        repository.db.anchorInfoDao().deleteBySearchCode(regionCode)
    }

    override suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<AnchorInfo>> {
        Logger.log("getRemoteData : page = $page")
        return repository.api.getAnchors(regionCode, page ?: 1, 10)
    }

    override suspend fun insertData(data: List<AnchorInfo>, page: Int) {
        Logger.log("insertData: ${data.size}")
        data.forEach {
            // The tag must be set before insertion so that deleteBySearchCode can find these rows
            // later. The price is also updated through the repository before the anchor is stored.
            it.searchCode = regionCode
            repository.updateAnchorPrice(it)
        }
        repository.db.anchorInfoDao().insertAll(data)
    }
}
