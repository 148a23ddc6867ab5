/*
 * Fetches lucky entries from LuckyApi and replaces the local cache with them, reads the cached
 * list back as a one-shot flow, and requests a single lucky result. Every API response goes
 * through unwrapResponse, which returns its data or throws. fetchLuckyList turns failures into an
 * empty list, while fetchLuckyResult lets them reach the collector.
 */
package com.altalix.whom.repository

import api.LuckyApi
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.lucky.LuckyEntity
import com.altalix.whom.data.model.lucky.LuckyResult
import com.altalix.whom.database.AppDatabase
import logging.core.e
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LuckyRepository(
    val api: LuckyApi,
    val db: AppDatabase
) {

    suspend fun fetchLuckyList(): List<LuckyEntity> {
        return try {
            val list = unwrapResponse(api.getLuckyEntries())
            // 刷新缓存
            db.luckDao().deleteAllLucky()
            db.luckDao().insertLucky(list)
            list
        } catch (e: Exception) {
            e.e()
            emptyList()
        }


    }

    fun getLuckyListFlow(): Flow<List<LuckyEntity>> = flow {
        val list = db.luckDao().getAllLucky()

        emit(list)
    }.flowOn(Dispatchers.IO)


    fun fetchLuckyResult(): Flow<LuckyResult> =
        flow {
            // If the call and emit together take longer than 7 seconds, the flow fails with
            // TimeoutCancellationException.
            withTimeout(7000L) {
                val res = unwrapResponse(api.doLucky())
                emit(res)
            }
        }.flowOn(Dispatchers.IO)

    private fun <T> unwrapResponse(response: ApiResponse<T>): T {
        return when {
            // A success with null data falls through to the status checks, so it throws too.
            response.isSuccess && response.data != null -> response.data!!
            response.status == 100 -> throw IllegalArgumentException(response.errorMsg)
            else -> throw RuntimeException(response.errorMsg)
        }
    }
}
