/*
 * A process-wide registry of repositories. Each lazy property builds its repository on first read
 * from the matching API of RetrofitManager and the shared AppDatabase, then keeps returning that
 * same object. The accessor functions and aliases below return those same lazy values.
 */
package app.live.core.di

import api.RetrofitManager
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.repository.AccountRepository
import com.altalix.whom.repository.AnchorRepository
import com.altalix.whom.repository.CallRepository
import com.altalix.whom.repository.ConfigRepository
import com.altalix.whom.repository.DiscoverRepository
import com.altalix.whom.repository.LiveRepository
import com.altalix.whom.repository.LuckyRepository
import com.altalix.whom.repository.OrderRepository

/** The repositories that the view models reach, each built once on first use. */
object AppRepositories {

    /**
     * Returns the object itself, for callers that expect an instance field.
     */
    val instance: AppRepositories get() = this

    /**
     * A getter, so RetrofitManager.getInstance() is called again at each repository's first build
     * rather than once.
     */
    private val api get() = RetrofitManager.getInstance()

    /**
     * Renamed on the JVM because the plain getter name getAccountRepository would clash with the
     * function of that name below. The other four renamed properties have the same reason.
     */
    @get:JvmName("accountRepositoryRef")
    val accountRepository by lazy { AccountRepository(api.getAccountApi(), AppDatabase.getInstance()) }

    @get:JvmName("anchorRepositoryRef")
    val anchorRepository by lazy { AnchorRepository(api.getAnchorApi(), AppDatabase.getInstance()) }

    @get:JvmName("callRepositoryRef")
    val callRepository by lazy { CallRepository(api.getCallApi(), AppDatabase.getInstance()) }

    @get:JvmName("configRepositoryRef")
    val configRepository by lazy { ConfigRepository(api.getConfigApi(), AppDatabase.getInstance()) }

    @get:JvmName("discoverRepositoryRef")
    val discoverRepository by lazy { DiscoverRepository(api.getDiscoverApi(), AppDatabase.getInstance()) }

    val liveRepository by lazy { LiveRepository(api.getLiveApi(), AppDatabase.getInstance()) }

    private val lucky by lazy { LuckyRepository(api.getLuckyApi(), AppDatabase.getInstance()) }

    val orderRepository by lazy { OrderRepository(api.getOrderApi(), AppDatabase.getInstance()) }

    /**
     * Another name for orderRepository, not a separate repository.
     */
    val recharge: OrderRepository get() = orderRepository

    fun accountRepository() = accountRepository
    fun anchorRepository() = anchorRepository
    fun orderRepository() = orderRepository
    fun configRepository() = configRepository
    fun luckyRepository() = lucky

    fun getAccountRepository() = accountRepository
    fun getAnchorRepository() = anchorRepository
    fun getCallRepository() = callRepository
    fun getConfigRepository() = configRepository
    fun getDiscoverRepository() = discoverRepository
    fun provideAnchorRepository() = anchorRepository
}
