/*
 * Remote mediator for one topic's feed: requests ten-item pages in "score" order through the
 * repository's api and adds them with its discoverDao.
 */
package com.altalix.whom.repository

import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.ui.base.NetworkAndLocalPagingDataSource

class TopicDiscoverSource(
    private val repository: DiscoverRepository,
    private val topicId: String,
    private val countryCode: String?
) : NetworkAndLocalPagingDataSource<DiscoverModel>("topic_discover_list") {
    /**
     * A null countryCode is passed to getDiscovers as is.
     */
    override suspend fun getRemoteData(page: Int?) =
        repository.api.getDiscovers(
            page ?: 1,
            10,
            topicId = topicId,
            order = "score",
            countryCode = countryCode
        )

    override suspend fun insertData(data: List<DiscoverModel>, page: Int) {
        repository.discoverDao.insertAll(data)
    }

    /**
     * Empty, so clearing never removes cached topic rows.
     */
    override suspend fun clearData() {

    }
}
