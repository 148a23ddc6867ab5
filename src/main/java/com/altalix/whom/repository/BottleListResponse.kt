/*
 * Binds a page number and page size when constructed, so each invocation fetches that same page of
 * anchor introductions from the repository's API.
 */
package com.altalix.whom.repository

import com.altalix.whom.data.model.anchor.MatchAnchorInfo
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData

class BottleListResponse(
    private val repository: AnchorRepository,
    private val page: Int,
    private val pageSize: Int
) {

    suspend operator fun invoke(): ApiResponse<ListItemData<MatchAnchorInfo>> {
        return repository.api.getAnchorIntroductions(page, pageSize)
    }

}
