/*
 * Finishes a web-pay checkout from an order-status response. It logs the outcome and stores the
 * order locally if it is new. On success it refreshes the account, remembers the channel and
 * uploads the order, then publishes the result.
 */
package com.altalix.whom.ui

import android.os.Bundle
import com.altalix.whom.data.entity.OrderEntity
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.pay.QueryOrderStatus
import com.altalix.whom.preferences.setLastPayChoiceChannel
import app.live.prefs.PrefsStore

suspend fun PurchaseViewModel.checkoutWebPayOrderSuccess(
    orderId: String,
    channelName: String,
    bundle: Bundle,
    productType: String,
    response: ApiResponse<List<QueryOrderStatus>>
) {
    val success = isPurchaseSuccess(orderId, response)
    loggerPurchaseEvent(channelName, success)
    val orderDao = appDatabase.orderDao()
    // Only an unknown order id is inserted, so repeated checks keep one row; absent bundle strings
    // become empty and a missing price becomes 0.0.
    if (orderDao.getByOrderId(orderId) == null) {
        val pcpEntity = OrderEntity.createWebOrder(
            orderId,
            bundle.getString("channel_name", ""),
            bundle.getString("currency", ""),
            bundle.getDouble("price"),
            bundle.getString("product_id", ""),
            productType,
        )
        orderDao.insert(pcpEntity)
    }

    if (success) {
        updateUserAccount()
        setLastPayChoiceChannel(PrefsStore, channelName)

        //支付成功,上报订单
        uploadPurchaseOrder(orderId)
    }
    _purchaseResultLiveData.value = success
}
