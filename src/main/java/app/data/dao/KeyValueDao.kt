/*
 * Keeps JSON-encoded settings in tb_keyValue under fixed keys. The save helpers serialize an
 * object with Gson and insert it, replacing any earlier value for the same key. Callers read the
 * raw JSON back as a string and parse it themselves.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.google.gson.Gson as JsonConverter

import com.altalix.whom.data.entity.KeyValueEntity
import com.altalix.whom.data.model.config.SdkConfig
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.data.model.user.UserAccount

@Dao
interface KeyValueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: KeyValueEntity)

    @Query("SELECT value FROM tb_keyValue WHERE `key`=:name")
    suspend fun getValue(name: String): String?

    @Query("DELETE FROM tb_keyValue")
    suspend fun clearAll()

    // ---------- 便捷方法 ----------
    suspend fun saveSdkConfig(config: SdkConfig) {
        insert(KeyValueEntity("sdk_config", JsonConverter().toJson(config)))
    }

    suspend fun saveTopics(topics: List<Topic>) {
        insert(KeyValueEntity("topic_config", JsonConverter().toJson(topics)))
    }

    suspend fun saveUserAccount(account: UserAccount) {
        insert(KeyValueEntity("user_wallet", JsonConverter().toJson(account)))
    }

    /**
     * Reads the value that saveTopics stored; returns null when no topics have been saved.
     */
    @Query("SELECT value FROM tb_keyValue WHERE `key`='topic_config'")
    suspend fun getTopicConfig(): String?


}
