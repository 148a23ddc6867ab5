/*
 * Stores the tb_lucky list. Insert replaces rows that share a key, getAllLucky returns every row
 * as a one-shot list that is empty when the table is, and deleteAllLucky empties the table.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altalix.whom.data.model.lucky.LuckyEntity

@Dao
interface LuckyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLucky(lucky: List<LuckyEntity>)

    @Query("SELECT * FROM tb_lucky")
    suspend fun getAllLucky(): List<LuckyEntity>

    @Query("DELETE FROM tb_lucky")
    suspend fun deleteAllLucky()
}
