/*
 * Caches vouchers in tb_voucher and replaces rows with the same key on insert.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altalix.whom.data.entity.VoucherEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VoucherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vouchers: List<VoucherEntity>)

    /**
     * Emits again whenever tb_voucher changes, newest startTime first. After updateUseStatus, a
     * voucher leaves one status list and joins the other.
     */
    @Query("SELECT * FROM tb_voucher WHERE useStatus = :status ORDER BY startTime DESC")
    fun getVouchersByStatus(status: Int): Flow<List<VoucherEntity>>

    @Query("UPDATE tb_voucher SET useStatus = :status WHERE couponId = :couponId")
    suspend fun updateUseStatus(couponId: String, status: Int)


    /**
     * Returns a list, which is empty when no voucher has that couponId.
     */
    @Query("SELECT * FROM tb_voucher WHERE couponId = :couponId")
    suspend fun getVouchersByCouponId(couponId: String): List<VoucherEntity>

}
