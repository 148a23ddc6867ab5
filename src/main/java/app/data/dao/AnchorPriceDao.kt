/*
 * Caches prices in tb_price; inserts replace rows with the same key, and getPrice reads the price
 * column for one uid.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.altalix.whom.data.model.anchor.AnchorPrice

@Dao
interface AnchorPriceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<AnchorPrice>)

    @Query("SELECT price FROM tb_price WHERE uid = :uid")
    suspend fun getPrice(uid: String): Int
}
