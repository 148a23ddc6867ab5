/*
 * Records orders in order_table and tracks each one by an integer state. Rows with state 1 are the
 * ones getPendingOrders returns.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.altalix.whom.data.entity.OrderEntity

@Dao
interface OrderDao {
    // 插入订单（冲突时忽略）
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(order: OrderEntity)

    // 查询 state=1 的订单
    @Query("SELECT * FROM order_table WHERE state=1")
    suspend fun getPendingOrders(): List<OrderEntity>

    /**
     * Changing the state away from 1 drops the order from getPendingOrders; an unknown orderId
     * changes no row.
     */
    @Query("UPDATE order_table SET state=:state WHERE orderId=:orderId")
    fun updateState(orderId: String, state: Int)

    // 根据orderId查询订单
    @Query("SELECT * FROM order_table WHERE orderId=:orderId")
    fun getByOrderId(orderId: String): OrderEntity?
}
