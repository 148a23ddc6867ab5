/*
 * Remote mediator for the followed-users feed: fetches ten-item pages from getFollowMoments
 * through the repository's api and stores them with its discoverDao.
 */
package com.altalix.whom.repository

import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.ui.base.NetworkAndLocalPagingDataSource

class FriendsDiscoverSource(
    private val repository: DiscoverRepository,
    private val userId: String
): NetworkAndLocalPagingDataSource<DiscoverModel>("friend_discover_list") {
    /**
     * userId is used only here; clearing removes just that user's cached rows.
     */
    override suspend fun clearData() {
        repository.discoverDao.deleteByUserId(userId)
    }

    /**
     * A null page key maps to page 1.
     */
    override suspend fun getRemoteData(page: Int?) =
        repository.api.getFollowMoments(page?:1, 10)

    override suspend fun insertData(data: List<DiscoverModel>, page: Int) {
        repository.discoverDao.insertAll(data)
    }
}
