/*
 * Re-sends every pending database order via uploadPurchaseEvent, throttled by a timestamp and
 * guarded by an atomic flag.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.entity.OrderEntity

suspend fun PurchaseViewModel.checkAndUploadOrder(isServerSync: Boolean) {
    // Without isServerSync, a call within 30 minutes (1,800,000 ms) of the last run returns early.
    if (!isServerSync && System.currentTimeMillis() - preCheckOrderTimestamp < 30 * 60 * 1000) {
        return
    }
    preCheckOrderTimestamp = System.currentTimeMillis()
    if (!uploadOrderTaskStatus.compareAndSet(false, true)) {
        //单次应用进程上报有序上报,如果有任务在执行,直接返回
        return
    }
    //从数据库取出待上报的订单进行网络验证
    val list = appDatabase.orderDao().getPendingOrders()
    list?.forEach { orderEntity: OrderEntity ->
        uploadPurchaseEvent(orderEntity, 3001)
    }
    //重置标志位
    uploadOrderTaskStatus.set(false)
}
