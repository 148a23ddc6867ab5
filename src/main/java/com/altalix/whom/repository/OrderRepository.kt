/*
 * Fetches order, payment, coupon and record data through OrderApi and caches coupons in the local
 * database. Single-request queries are wrapped in cold flows that run on the IO dispatcher. The
 * coins-out and recharge lists are paged through Paging 3 pagers. The fetch-and-create methods
 * catch and log exceptions, then return null or an empty list. fetchVoucherList writes the coupons
 * it receives into voucherDao, which is the same table getVouchers reads by status.
 */
package com.altalix.whom.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.OrderApi
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.pay.CoinsOutItem
import com.altalix.whom.data.model.pay.PayChannelInfo
import com.altalix.whom.data.model.pay.PayOrderEntity
import com.altalix.whom.data.model.pay.QueryOrderStatus
import com.altalix.whom.data.model.pay.RechargeItem
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.ui.base.NetworkPagingDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.core.Logger

class OrderRepository(
    private val api: OrderApi,
		private val db: AppDatabase
) {
	/**
	 * The request runs again on every collection, because the flow is cold and flowOn moves it
	 * onto IO.
	 */
	fun restorePurchases(): Flow<ApiResponse<List<QueryOrderStatus>>> = flow {
		emit(api.queryOrderStatus("", ""))
	}.flowOn(Dispatchers.IO)

	/**
	 * Unlike the fetch methods below, this lets exceptions from the API call reach the caller.
	 */
	suspend fun submitOrder(packageName: String, productId: String, purchaseToken: String, orderId: String, extraJson: String): ApiResponse<Any> {
		return api.verifyGooglePlayReceipt(packageName, productId, purchaseToken, orderId, extraJson)
	}

	fun getCoinsOut(): Flow<PagingData<CoinsOutItem>> {
		return Pager(
			config = PagingConfig(pageSize = 20, initialLoadSize = 20),
			pagingSourceFactory = {
				object : NetworkPagingDataSource<CoinsOutItem>() {
					/**
					 * The key is null on the first load, so paging starts at 1. A null body
					 * becomes an empty ListItemData rather than a load error.
					 */
					override suspend fun getData(params: LoadParams<Int>): ListItemData<CoinsOutItem> =
						api.getRecords(params.key ?: 1, params.loadSize, 0).data ?: ListItemData()
				}
			}
		).flow
	}

	suspend fun fetchPayChannel(payType: String, paySceneType: String): PayChannelInfo? {
		try {
			val response = api.getPayChannel(payType, paySceneType)
			// An unsuccessful response, missing data and a thrown exception all give the caller
			// the same null.
			if (!response.isSuccess || response.data == null) return null
			return response.data
		} catch (e: Exception) {
			Logger.logError(e)
			return null
		}
	}

	fun getVouchers(status: Int): Flow<List<VoucherEntity>> {
		return db.voucherDao().getVouchersByStatus(status)
	}

	fun getRecharge(): Flow<PagingData<RechargeItem>> {
		return Pager(
			config = PagingConfig(pageSize = 20, initialLoadSize = 20),
			pagingSourceFactory = {
				object : NetworkPagingDataSource<RechargeItem>() {
					override suspend fun getData(params: LoadParams<Int>): ListItemData<RechargeItem> {
						// Because initialLoadSize equals pageSize, each request, including the
						// first, asks for 20 items.
						val response = api.getOrders(params.key ?: 1, params.loadSize)
						return response.data ?: ListItemData<RechargeItem>()
					}
				}
			}
		).flow
	}

	fun queryWebPayOrder(orderId: String, spmId: String = ""): Flow<ApiResponse<List<QueryOrderStatus>>> = flow {
		emit(api.queryOrderStatus(orderId, spmId))
	}.flowOn(Dispatchers.IO)

	suspend fun createThirdOrderWithVoucher(fields: Map<String, Any>): PayOrderEntity? {
		try {
			val response = api.prepareOrder(fields)
			if (!response.isSuccess || response.data == null) return null else return response.data
		} catch (e: Exception) {
			Logger.logError(e)
			return null
		}
	}

	suspend fun fetchVoucherList(): List<VoucherEntity> {
		try {
			val response = api.getCoupons()
			val data = response.data?.items
			// Data is read before the success check, but it is only used when both checks pass.
			if (!response.isSuccess || data == null) return emptyList()
			// If the insert throws, the exception is logged and an empty list is returned even
			// though the fetch succeeded.
			db.voucherDao().insertAll(data)
			return data
		} catch (e: Exception) {
			Logger.logError(e)
		}
		// Reached only through the catch block.
		return emptyList()
	}

}
