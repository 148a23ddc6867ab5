/*
 * Defines the Room database that holds seventeen entity tables and exposes them through abstract
 * DAO accessors, which Room implements. Callers reach the shared database through getInstance or
 * getDatabase, which build it lazily, once, under a lock, and then work with tables through the
 * DAO accessors. logout empties only some tables on sign-out and leaves the rest in place.
 */
package com.altalix.whom.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.util.AppContext
import app.data.dao.AnchorInfoDao
import app.data.dao.AnchorPriceDao
import app.data.dao.CommentDao
import app.data.dao.DiscoverDao
import app.data.dao.IabSkuDao
import app.data.dao.KeyValueDao
import app.data.dao.LiveAnchorDao
import app.data.local.room.dao.LocationDao
import app.data.dao.LuckyDao
import app.data.dao.OrderDao
import app.data.dao.RemoteKeysDao
import app.data.dao.ReportDao
import app.data.dao.VideoHistoryDao
import app.data.dao.VirtualVideoDao
import app.data.dao.VoucherDao
import app.data.dao.WatchLiveDao
import com.altalix.whom.data.entity.KeyValueEntity
import com.altalix.whom.data.entity.LocationEntity
import com.altalix.whom.data.entity.OrderEntity
import com.altalix.whom.data.entity.RemoteKeysEntity
import com.altalix.whom.data.entity.ReportEntity
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.anchor.AnchorPrice
import com.altalix.whom.data.model.call.VideoHistoryInfo
import com.altalix.whom.data.model.discover.Comment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.live.LiveAnchorInfo
import com.altalix.whom.data.model.live.WatchLiveInfo
import com.altalix.whom.data.model.lucky.LuckyEntity
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.user.User

/**
 * If the version changes and no migration exists, the destructive fallback below drops stored
 * rows; exportSchema false means no schema file is written.
 */
@Database(
    entities = [
        KeyValueEntity::class,
        User::class,
        RemoteKeysEntity::class,
        AnchorInfo::class,
        IabSkuEntity::class,
        OrderEntity::class,
        VirtualVideoEntity::class,
        VideoHistoryInfo::class,
        ReportEntity::class,
        VoucherEntity::class,
        LuckyEntity::class,
        DiscoverModel::class,
        LocationEntity::class,
        AnchorPrice::class,
        Comment::class,
        LiveAnchorInfo::class,
        WatchLiveInfo::class
    ],
    version = 5, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates each of these DAO implementations; User has a table but no accessor here.
     */
    abstract fun keyValueDao(): KeyValueDao
    abstract fun anchorInfoDao(): AnchorInfoDao
    abstract fun remoteKeysDao(): RemoteKeysDao
    abstract fun iabSkuDao(): IabSkuDao
    abstract fun orderDao(): OrderDao
    abstract fun virtualVideoDao(): VirtualVideoDao
    abstract fun videoHistoryDao(): VideoHistoryDao
    abstract fun reportDao(): ReportDao
    abstract fun voucherDao(): VoucherDao
    abstract fun luckDao(): LuckyDao
    abstract fun discoverDao(): DiscoverDao
    abstract fun locationDao(): LocationDao
    abstract fun priceDao(): AnchorPriceDao
    abstract fun commentDao(): CommentDao
    abstract fun liveAnchorDao(): LiveAnchorDao
    abstract fun watchLiveDao(): WatchLiveDao

    /**
     * clear some data in log out
     */
    suspend fun logout() {
        // The clears run one after another outside a transaction, so an exception stops the
        // sequence with the earlier tables already emptied; orders, vouchers, reports, locations
        // and other unlisted tables are kept.
        keyValueDao().clearAll()
        remoteKeysDao().clearAll()
        anchorInfoDao().clearAll()
        iabSkuDao().clear()
        videoHistoryDao().clearAll()
        discoverDao().deleteAllDiscovers()
    }

    companion object {
        /**
         * Changing this file name makes Room open a new empty database and leaves the old file on
         * disk.
         */
        private const val DATABASE_NAME = "dojo.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Each call creates a new database object; only getInstance caches one.
         */
        fun buildDatabase(): AppDatabase {
            // When the schema version differs and no migration exists, the destructive fallback
            // recreates all tables, and main-thread queries are allowed so DAO calls made on the
            // UI thread do not throw.
            val database: AppDatabase =
                Room.databaseBuilder(
                    AppContext.getContext(),
                    AppDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            return database
        }

        /**
         * Alias of getInstance that returns the same cached object.
         */
        fun getDatabase() = getInstance()

        fun getInstance(): AppDatabase {
            // Double-checked locking: this outer check skips the lock once the database is built,
            // the inner check stops two racing threads from both building it, and @Volatile makes
            // the assignment visible to other threads.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase()
                    }
                }
            }
            // This is non-null here because the block above assigns it whenever it was null.
            return instance!!
        }
    }
}
