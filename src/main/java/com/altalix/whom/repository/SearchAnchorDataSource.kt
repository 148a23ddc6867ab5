/*
 * Pages anchor search results for one fixed query directly from the network, with no local table
 * behind them.
 */
package com.altalix.whom.repository

import androidx.paging.PagingSource
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.ui.base.NetworkPagingDataSource

class SearchAnchorDataSource(
    private val repository: AnchorRepository,
    private val txt: String
) : NetworkPagingDataSource<AnchorInfo>() {

    override suspend fun getData(params: PagingSource.LoadParams<Int>): ListItemData<AnchorInfo> {
        // A null key loads page 1, and a response without data falls back to a default-constructed
        // ListItemData.
        return repository.api.searchAnchors(txt, params.key ?: 1, params.loadSize).data ?: ListItemData()
    }

}
