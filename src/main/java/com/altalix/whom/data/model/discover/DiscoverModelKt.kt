/*
 * Turns a post into DetailMediaInfo items: full-size images when both image lists have entries,
 * otherwise a single video entry.
 */
@file:JvmName("DiscoverModelKt")

package com.altalix.whom.data.model.discover

import com.altalix.whom.ui.anchor.DetailMediaInfo

const val DISCOVER_TYPE_AD = "-1"

fun DiscoverModel.toMediaInfoList(): List<DetailMediaInfo> {

    val imgUrlsSmall = imgUrlsSmall
    //imgUrlsSmall 和 imgUrls 都不为空
    //则是图片
    if (imgUrlsSmall != null && imgUrlsSmall.isNotEmpty() && imgUrls != null && imgUrls.isNotEmpty()) {
        // imgUrlsSmall is only checked for entries here; each item wraps a full-size URL from
        // imgUrls.
        return imgUrls.map { DetailMediaInfo(it) }
    }

    //否则按视频处理
    val detailMediaInfo = DetailMediaInfo(
        videoUrlCover ?: "",
        false,
        videoUrl = videoUrl
    )
    return listOf(detailMediaInfo)
}
