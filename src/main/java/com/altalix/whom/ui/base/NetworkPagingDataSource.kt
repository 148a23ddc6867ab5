package com.altalix.whom.ui.base

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.altalix.whom.data.model.api.ListItemData

/**
 * Pages read straight from the server, numbered from 1. A subclass fetches one page in [getData]
 * (the page is `params.key ?: 1`); the list ends at an empty page or at the server's last page.
 */
abstract class NetworkPagingDataSource<T : Any> : PagingSource<Int, T>() {

    abstract suspend fun getData(params: LoadParams<Int>): ListItemData<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 1
            val data = getData(params)
            val items = data.items.orEmpty()
            LoadResult.Page(
                data = items,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (items.isEmpty() || page >= data.totalPage) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        val position = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(position) ?: return null
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}
