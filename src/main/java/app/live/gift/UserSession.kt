/*
 * Holds the signed-in user and account in memory and answers entitlement questions from them: VIP
 * status and gem, free message, free bottle and lucky spin balances. Reads go through getUser and
 * getAccount, which return a new empty object when nothing is stored, so callers never get null;
 * the consume methods write through currentAccount and do nothing when it is null. The JvmName
 * annotations give the properties JVM names that do not clash with the same-named getter methods.
 * clear() drops both user and account.
 */
package app.live.gift

import com.altalix.whom.data.entity.ReportEntity
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.user.User
import com.altalix.whom.data.model.user.UserAccount
import com.altalix.whom.database.AppDatabase
import com.live.message.IMKit

object UserSession {

    val instance: UserSession
        get() = this

    @get:JvmName("user")
    @set:JvmName("user")
    var user: User
        get() = getUser()
        set(value) = setUser(value)

    @get:JvmName("account")
    @set:JvmName("account")
    var account: UserAccount
        get() = getAccount()
        set(value) = setAccount(value)

    @get:JvmName("vipMember")
    val isVipMember: Boolean
        get() = isVipMember()

    @get:JvmName("gemsBalance2")
    val gemsBalance2: Long
        get() = getGemsBalance2()

    @JvmName("iabSkuList")
    fun getIabSkus(): List<IabSkuEntity> = iabSkus

    @get:JvmName("remainingLuckySpins")
    val remainingLuckySpins: Int
        get() = getRemainingLuckySpins()

    /** Set while a call is being placed or taken. */
    private var calling = false

    fun setCalling(calling: Boolean) {
        this.calling = calling
    }


    private var currentUser: User? = null

    private var currentAccount: UserAccount? = null

    val iabSkus: MutableList<IabSkuEntity> = ArrayList()
        get() {
            return field
        }

    fun getUser(): User {
        if (currentUser == null) {
            return User()
        }
        return currentUser!!
    }

    fun getAccount(): UserAccount {
        if (currentAccount == null) {
            return UserAccount()
        }
        return currentAccount!!
    }

    fun hasUserId(): Boolean {
        return !getUser().userId.isNullOrEmpty()
    }

    fun setUser(user: User) {
        this.currentUser = user
    }

    fun setAccount(account: UserAccount) {
        this.currentAccount = account
    }

    fun canUseGems(): Boolean {
        // Gems only count for accounts whose isPaid is false; a paid account gets false whatever
        // its balance.
        return !getAccount().isPaid && getAccount().gemsBalance > 0
    }

    fun getRemainingLuckySpins(): Int {
        return getAccount().remainLuckySpins ?: 0
    }

    fun hasFreeMessage(): Boolean {
        return isVipMember() || getAccount().freeMsgBalance > 0
    }

    fun isVipLongTerm(): Boolean {
        // vipExpired times 1000 is compared in milliseconds, and 31_536_000_000 ms is 365 days; an
        // expiry 400 days ahead leaves 34_560_000_000 ms and counts as long-term.
        val isVipLongTerm = (getAccount().vipExpired * 1000 - System.currentTimeMillis()) > 31_536_000_000L
        return getAccount().isLifeTimeVip || isVipLongTerm
    }

    fun consumeLuckySpin() {
        // Returns early without a stored account or spin count; a count at or below zero is reset
        // to 0 instead of being decremented.
        val remainLuckySpins = currentAccount?.remainLuckySpins ?: return
        if (remainLuckySpins <= 0) {
            currentAccount?.remainLuckySpins = 0
            return
        }
        currentAccount?.remainLuckySpins = (remainLuckySpins - 1)
    }

    fun getGemsBalance2(): Long {
        return getAccount().gemsBalance
    }


    fun setDebug(DEBUG: Boolean) {
        // 不做任何处理
    }

    fun spendGems(cost: Int) {
        // No floor check: a balance of 10 minus a cost of 25 leaves -15.
        getAccount().gemsBalance -= cost
    }

    suspend fun blockUser(userId: String) {
        IMKit.blockUsers(listOf(userId))
        val reportEntity = ReportEntity(userId)
        AppDatabase.getInstance().reportDao().insertReport(reportEntity)
    }

    fun isVipMember(): Boolean {
        return getAccount().vipStatus == 1 || getAccount().lifetimeVipStatus == 1 || isVipLongTerm()
    }

    fun consumeFreeMessage(): Boolean {
        // Checks the account's isVip flag, not isVipMember(), so only that flag skips consumption.
        if (getAccount().isVip) {
            // 会员不消耗免费消息，即可以无限次
            return false
        }
        val freeMsgBalance = getAccount().freeMsgBalance
        // True only when a unit is taken: balance 3 becomes 2 and returns true, balance 0 returns
        // false.
        if (freeMsgBalance <= 0) return false
        currentAccount?.freeMsgBalance = (freeMsgBalance - 1)
        return true
    }

    fun hasFreeBottle(): Boolean {
        return isVipMember() || getAccount().freeBottleBalance > 0
    }

    fun consumeFreeBottle(): Boolean {
        if (getAccount().isVip) {
            // 会员不消耗免费瓶子，即可以无限次
            return false
        }
        val freeBottleBalance = getAccount().freeBottleBalance
        if (freeBottleBalance <= 0) return false
        currentAccount?.freeBottleBalance = freeBottleBalance - 1
        return true
    }

    fun isPaid2(): Boolean {
        return getAccount().isPaid
    }

    fun canAfforded(gemsBalance: Int): Boolean {
        return !getAccount().isPaid && getGemsBalance2() >= gemsBalance
    }

    fun canAffordBottle(): Boolean {
        // A bottle costs 60 gems here, so 59 fails and 60 passes.
        return !getAccount().isPaid && getGemsBalance2() >= 60
    }

    fun clear() {
        this.currentAccount = null
        this.currentUser = null
    }
}
