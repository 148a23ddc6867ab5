/*
 * Stores in-app purchase SKU rows in iab_sku, replacing rows on key conflict. Rows are read by
 * product id, as product ids by type, or as a LiveData list that Room re-emits when the table
 * changes.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.altalix.whom.data.model.pay.IabSkuEntity

@Dao
interface IabSkuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(skus: List<IabSkuEntity>)

    @Query("SELECT * FROM iab_sku WHERE productId = :productId")
    suspend fun getByProductId(productId: String): IabSkuEntity?

    @Query("SELECT * FROM iab_sku")
    suspend fun getAll(): List<IabSkuEntity>

    @Query("DELETE FROM iab_sku ")
    fun clear()

    @Query("SELECT productId FROM iab_sku WHERE type=:type")
    fun getProductIdsByType(type: String): List<String>

    /**
     * Overwrites only the three price fields of one product; a productId with no row changes
     * nothing.
     */
    @Query("UPDATE iab_sku SET price = :price,currency = :currency,priceMicros = :priceMicros WHERE productId = :productId")
    fun updatePrice(price: String?, currency: String?, priceMicros: Long, productId: String)

    @Query("SELECT * FROM iab_sku")
    fun getAllLive():LiveData<List<IabSkuEntity>>

}
