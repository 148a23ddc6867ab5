package com.altalix.whom.ui.base

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.altalix.whom.data.entity.RemoteKeysEntity
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.database.AppDatabase
import java.io.IOException

/**
 * Fills a database table page by page from the server; the screen pages over the table. The next
 * page to fetch is kept in remote_keys under [remoteName]. A refresh starts again at page 1 and,
 * once the first page has arrived, clears the old rows ([clearData]).
 */
@OptIn(ExperimentalPagingApi::class)
abstract class NetworkAndLocalPagingDataSource<T : Any>(private val remoteName: String) : RemoteMediator<Int, T>() {

    abstract suspend fun clearData()

    /** Fetches one page; a null page is the first. */
    abstract suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<T>>

    /** Stores the items of [page]. */
    abstract suspend fun insertData(data: List<T>, page: Int)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        val remoteKeysDao = AppDatabase.getInstance().remoteKeysDao()
        val page: Int? = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val key: RemoteKeysEntity? = remoteKeysDao.getByRemoteName(remoteName)
                key?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }
        return try {
            val response = getRemoteData(page)
            if (!response.isSuccess) return MediatorResult.Error(IOException(response.errorMsg))
            val items = response.data?.items.orEmpty()
            val current = page ?: 1
            val end = items.isEmpty()
            // One transaction, so that the screen never sees the table cleared and not yet filled.
            AppDatabase.getInstance().withTransaction {
                if (loadType == LoadType.REFRESH) clearData()
                remoteKeysDao.insert(RemoteKeysEntity(remoteName, if (end) null else current + 1))
                insertData(items, current)
            }
            MediatorResult.Success(endOfPaginationReached = end)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
