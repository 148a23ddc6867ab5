/*
 * Stores paging key rows by remoteName in remote_keys. Insert replaces a row with the same primary
 * key, and getByRemoteName returns null when no row matches the name.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.altalix.whom.data.entity.RemoteKeysEntity

@Dao
interface RemoteKeysDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remoteKey: RemoteKeysEntity)

    @Query("SELECT * FROM remote_keys where remoteName = :name ")
    suspend fun getByRemoteName(name: String): RemoteKeysEntity?

    @Query("DELETE FROM remote_keys where remoteName = :name")
    suspend fun deleteByRemoteName(name: String)

    @Query("DELETE FROM remote_keys")
    suspend fun clearAll()
}
