/*
 * Room database for conversations, translated messages, offline read and pin records, and block
 * words, shared as one lazily built instance. `init` must run before `getInstance`, which
 * otherwise throws. The first `getInstance` call builds the database under a class lock; later
 * calls return the cached instance. Any schema version change drops and recreates the tables, so
 * local data is lost on upgrade.
 */
package com.live.message.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.live.message.db.dao.BlockWordDao
import com.live.message.db.dao.ConversationsDao
import com.live.message.db.dao.OfflineDao
import com.live.message.db.dao.TranslateMsgDao
import com.live.message.db.entity.BlockWord
import com.live.message.db.entity.ConversationModel
import com.live.message.db.entity.OfflineAsReadModel
import com.live.message.db.entity.OfflineIsPinnedModel
import com.live.message.db.entity.TranslateMsgModel

@Database(
    entities = [
        ConversationModel::class,
        TranslateMsgModel::class,
        OfflineAsReadModel::class,
        OfflineIsPinnedModel::class,
        BlockWord::class,
    ],
    version = 10,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationsDao
    abstract fun translateMsgDao(): TranslateMsgDao
    abstract fun offlineDao(): OfflineDao
    abstract fun blockWordDao(): BlockWordDao

    companion object {
        private const val DATABASE_NAME = "live_im_db"
        /**
         * Only the first `init` call stores a context; later calls are ignored, so the first
         * context passed is used for the database's lifetime.
         */
        private var context: Context? = null

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Throws `IllegalArgumentException` with "AppDatabase Not Init" if `init` has not been
         * called.
         */
        fun getInstance(): AppDatabase {
            return requireNotNull(context) { "AppDatabase Not Init" }.let {
                instance ?: synchronized(AppDatabase::class.java) {
                    // A second null check inside the lock stops two threads that both saw null
                    // from building two databases.
                    instance ?: Room.databaseBuilder(
                        it,
                        AppDatabase::class.java,
                        DATABASE_NAME
                    ).fallbackToDestructiveMigration().build().also { db -> instance = db }
                }
            }
        }

        fun init(context: Context) {
            if (AppDatabase.context != null) return
            AppDatabase.context = context
        }
    }
}
