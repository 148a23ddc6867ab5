/*
 * Holds app-wide session state for the screens that share this model: the signed-in user's profile
 * and wallet, the in-app product list, a reward countdown, the gift config and events raised by IM
 * messages. These are exposed as LiveData or as single-shot events. fetchConfig starts a set of
 * independent config fetches, each run through fetchConfigWithMaxRetryCount. Their onSuccess
 * callbacks run on the main thread and write into UserSession, PrefsStore, DownloadManager or this
 * model's own fields. fetchUserProfile passes a non-null user to onUserProfileLoaded, and setupSdk
 * starts analytics, topic subscriptions, IM login and the heartbeat loop. logout tears these down
 * and resets the LiveData.
 */
package com.altalix.whom.ui

import android.os.CountDownTimer
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.call.CallInvitationBean
import com.altalix.whom.data.model.gift.GiftListInfo
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.data.model.user.RewardDetail
import com.altalix.whom.data.model.user.User
import com.altalix.whom.data.model.user.UserAccount
import com.altalix.whom.live.LiveManager
import com.altalix.whom.preferences.allowThirdPay
import com.altalix.whom.preferences.getReferer2
import com.altalix.whom.preferences.officialId
import com.altalix.whom.preferences.setHasPurchaseRewardOrExpired
import com.altalix.whom.preferences.setToken
import com.altalix.whom.sdk.IMSdk
import com.altalix.whom.sdk.download.DownloadManager
import com.altalix.whom.ui.base.SingleLiveEvent
import com.altalix.whom.ui.customviews.TabType
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.live.message.IMKit
import com.live.message.model.GiftMsg
import com.live.message.model.MessageInfo
import app.analytics.FacebookAnalytics
import app.analytics.FcmTopicManager
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.notification.MessageNotifier
import app.live.core.di.AppRepositories
import logging.core.Logger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedViewModel : ViewModel() {

    internal val accountRepository = AppRepositories.accountRepository
    private val configRepository = AppRepositories.configRepository
    private val anchorRepository = AppRepositories.anchorRepository

    /**
     * Public and mutable. setUser, fetchUserProfile and logout all write it, and a null value
     * means there is no signed-in profile, either after a failed fetch or after logout.
     */
    val _userProfileLiveData = MutableLiveData<User>()
    /**
     * updateUserAccount replaces this value, updateUserRemainCoins changes the current object in
     * place, and logout resets it to a fresh UserAccount().
     */
    val _userWalletLiveData = MutableLiveData<UserAccount>()
    /**
     * 展示loading动画的依据
     */
    private val _loadingLiveData = MutableLiveData(false)
    /**
     * Google Play内购产品列表LiveData
     */
    private val _iabSkuListLiveData = MediatorLiveData<List<IabSkuEntity>>()
    /**
     * JvmName renames the JVM getters, which would otherwise clash with the functions
     * getIabSkuListLiveData() and getIabSkuList() declared below. iabSkuList falls back to an
     * empty list until the mediator's source has emitted.
     */
    @get:JvmName("iabSkuListLiveDataRef") val iabSkuListLiveData: LiveData<List<IabSkuEntity>> get() = _iabSkuListLiveData
    @get:JvmName("iabSkuListRef") val iabSkuList: List<IabSkuEntity> get() = _iabSkuListLiveData.value ?: emptyList()
    /**
     * Instant Reward 倒计时
     */
    private val _rewardCountdownLiveData = MutableLiveData<Long>(0)
    /**
     * 登出监听
     */
    val logoutIsBannedLiveData = SingleLiveEvent<Boolean>()
    // 拿到iabSkuList后同步到google play billing
    val syncGoogleIabSku = SingleLiveEvent<Boolean>()
    /**
     * IM收到普通消息
     */
    val imReceiveMessageLiveData = SingleLiveEvent<MessageInfo>()
    /**
     * 收到通话邀请
     */
    val callReceiveLiveData = SingleLiveEvent<CallInvitationBean>()
    /**
     * 需要刷新直播列表
     */
    private val _refreshLiveLiveData = SingleLiveEvent<Boolean>()
    /**
     * Read-only view of the event, so within this class only updateLiveList fires it.
     */
    val refreshLiveLiveData: LiveData<Boolean> = _refreshLiveLiveData

    val unreadMessageCountLiveData = MediatorLiveData<Long>()

    val tabIndexLiveData = MutableLiveData<TabType>()

    /** 为false时不弹出消息通知 */
    var showMessageNotify: Boolean = true

    private val _blurLiveData = SingleLiveEvent<String>()
    private val _reportOrderLiveData = SingleLiveEvent<String>()
    val reportOrderLiveData: LiveData<String> = _reportOrderLiveData
    private var _anchorInfo: AnchorInfo? = null
    private var rewardCountdownTimer: CountDownTimer? = null
    /**
     * Set only when fetchRewardProduct gets a positive countDown. Otherwise it keeps whatever
     * value it already had.
     */
    var rewardDetail: RewardDetail? = null
        private set
    // 礼物配置数据
    var giftListInfo: GiftListInfo = GiftListInfo()
        private set

    private val _receiveOfficialMsgLiveData = SingleLiveEvent<Boolean>()
    val receiveOfficialLiveData: LiveData<Boolean> = _receiveOfficialMsgLiveData

    val userProfileLiveData: LiveData<User> get() = _userProfileLiveData
    val userWalletLiveData: LiveData<UserAccount> get() = _userWalletLiveData
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData
    val rewardCountdownLiveData: LiveData<Long> get() = _rewardCountdownLiveData
    /**
     * Non-null while the heartbeat loop runs. The loop polls this field, so nulling it also ends
     * the loop after its current pass.
     */
    private var heartBearJob : Job? = null
    private var isHeartbeatBusy = false
    private var isLoading = false
    val blurLiveData: LiveData<String> get() = _blurLiveData

    /**
     * The mediator mirrors the repository's product-list LiveData. As with any MediatorLiveData,
     * the source is only observed while the mediator itself has an active observer.
     */
    init {
        _iabSkuListLiveData.addSource(configRepository.getIabSkuList()) {
            _iabSkuListLiveData.value = it
        }
    }

    val currentCallAnchorInfo get() = _anchorInfo

    /** 拉取各项配置 */
    fun fetchConfig() {
        // Everything runs in one main-thread coroutine. postDeepLink suspends until the referrer
        // flow completes or fails, and only then do the other fetches start. Each of those returns
        // at once after launching its own IO coroutine, so they run side by side and can finish in
        // any order.
        viewModelScope.launch {
            postDeepLink()
            fetchIabSkuList()
            fetchRewardProduct()
            fetchSupportConfig()
            fetchGiftList()
            fetchPayConfig()
            fetchSdkConfig()
            fetchLuckyList()
            fetchAnchorPrice()
            fetchMessageConfig()
            fetchTabConfig()
        }
    }

    private fun fetchMessageConfig() {
        // The two word lists are downloaded separately. Each finished download hands its file path
        // to onDownloadWordsSuccess, along with the key that says which list it is.
        fetchConfigWithMaxRetryCount(
            fetch = { configRepository.fetchMessageConfig() },
            onSuccess = {
                val drainageWordsUrl = it.msgConfig.drainageWords
                val sensitiveWordsUrl = it.msgConfig.sensitiveWords
                DownloadManager.startDownload(drainageWordsUrl) {
                    onDownloadWordsSuccess("drainageWords", it)
                }
                DownloadManager.startDownload(sensitiveWordsUrl) {
                    onDownloadWordsSuccess("sensitiveWords", it)
                }
            }
        )
    }

    private fun fetchTabConfig() {
        // An empty tab list counts as a failure. With the default of 5 attempts, a server that
        // keeps returning an empty list leaves nothing applied after five calls.
        fetchConfigWithMaxRetryCount(
            fetch = { configRepository.fetchTabConfig() },
            shouldRetry = { it.isEmpty() }
        )
    }

    private fun fetchAnchorPrice() {
        // There is no onSuccess, so a non-null result only ends the retries.
        fetchConfigWithMaxRetryCount(
            fetch = {
                anchorRepository.fetchAnchorPrice()
            }
        )
    }

    fun fetchPayConfig() {
        // Unlike the other fetches it is public. On success it stores the thirdPartyPayment flag
        // in PrefsStore.allowThirdPay.
        fetchConfigWithMaxRetryCount(
            fetch = { configRepository.fetchPayConfig() },
            onSuccess = { PrefsStore.allowThirdPay = it.thirdPartyPayment }
        )
    }

    private fun fetchIabSkuList() {
        Logger.d("fetchIabSkuList")
        // On success, UserSession.iabSkus is refilled in place (clear, then addAll); the
        // mediator's value is not touched. onSuccess runs on Main, which is why syncGoogleIabSku
        // can be set with .value.
        fetchConfigWithMaxRetryCount(
            fetch = { configRepository.fetchProductList() },
            onSuccess = {
                UserSession.iabSkus.run {
                    clear()
                    addAll(it)
                }
                syncGoogleIabSku.value = true
            }
        )
    }

    private fun fetchRewardProduct() {
        // countDown is multiplied by 1000 for the timer, so 90 gives a 90000 ms CountDownTimer
        // that ticks every 1000 ms. A value of zero or below only sets the purchased-or-expired
        // flag in prefs, and no timer starts.
        fetchConfigWithMaxRetryCount(
            fetch = { accountRepository.fetchReward() },
            onSuccess = { response ->
                if (response.countDown <= 0) {
                    setHasPurchaseRewardOrExpired(PrefsStore, true)
                } else {
                    rewardDetail = response.detail
                    rewardDetail?.videoUrl?.run {
                        DownloadManager.startDownload(this)
                    }
                    // The timer is created on the main thread inside onSuccess, and its callbacks
                    // set LiveData with .value. When it finishes, clearRewardProduct zeroes the
                    // countdown and sets the same prefs flag as the countDown <= 0 branch.
                    rewardCountdownTimer = object : CountDownTimer(response.countDown * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            _rewardCountdownLiveData.value = millisUntilFinished
                        }

                        override fun onFinish() {
                            clearRewardProduct()
                        }
                    }.start()
                }
            }
        )
    }

    private fun fetchGiftList() {
        // The whole GiftListInfo is replaced. Until a fetch succeeds, the field holds the
        // default-constructed GiftListInfo().
        fetchConfigWithMaxRetryCount(
            fetch = { configRepository.fetchGiftConfig() },
            onSuccess = { info ->
                giftListInfo = info
            }
        )
    }

    private fun fetchSupportConfig() {
        // onSuccess does nothing here, so success only stops the retries.
        fetchConfigWithMaxRetryCount(
            fetch = { configRepository.fetchSupportConfig() },
            onSuccess = { }
        )
    }

    private fun fetchSdkConfig() {
        // The same applies here: nothing is applied, and a non-null result only ends the loop.
        fetchConfigWithMaxRetryCount(
            fetch = { configRepository.fetchSdkConfig() },
            onSuccess = { }
        )
    }

    private fun fetchModuleConfig() {
        fetchConfigWithMaxRetryCount(
            fetch = { configRepository.fetchModuleConfig() },
            onSuccess = { }
        )
    }

    private fun fetchLuckyList() {
        // The repository is obtained through the function AppRepositories.luckyRepository() each
        // time fetch runs, and there is no onSuccess.
        fetchConfigWithMaxRetryCount(
            fetch = { AppRepositories.luckyRepository().fetchLuckyList() }
        )
    }

    /**
     * Launches its own coroutine on IO and returns at once, so the fetches started by fetchConfig
     * run side by side. It makes at most maxRetryCount attempts back to back, with no wait between
     * them. A thrown exception, a null result and a result that shouldRetry rejects all count as a
     * failure. If every attempt fails, onSuccess is never called and nothing is reported beyond the
     * logged exceptions.
     */
    private fun <T> fetchConfigWithMaxRetryCount(
        maxRetryCount: Int = MAX_FETCH_FAIL_COUNT,
        fetch: suspend () -> T?,
        onSuccess: (T) -> Unit = {},
        shouldRetry: (T) -> Boolean = { false }
    ) {
        var failCount = 0
        viewModelScope.launch(Dispatchers.IO) {
            // 请求失败或需要重试时，最多请求maxRetryCount次
            while (failCount < maxRetryCount) {
                try {
                    val result = fetch()
                    // A null result, or one that shouldRetry rejects, falls through to failCount++
                    // just as an exception does. So a fetch that always returns null is called
                    // exactly maxRetryCount times.
                    if (result != null && !shouldRetry(result)) {
                        // onSuccess is switched to Main so that callbacks can set LiveData .value
                        // directly and create CountDownTimers, which need the main Looper.
                        withContext(Dispatchers.Main) { onSuccess(result) }
                        // return@launch exits the whole coroutine, not just the loop body, so no
                        // further attempts are made.
                        return@launch
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                }
                failCount++
            }
        }
    }

    /**
     * No try/catch here, so any exception from the repository reaches the caller.
     */
    suspend fun fetchAnchorInfo(anchorId: String): AnchorInfo? = anchorRepository.fetchAnchorFromRemote(anchorId)

    /**
     * Also called from the timer's onFinish. With no timer the cancel is skipped, but the
     * countdown is still zeroed and the flag is still set.
     */
    fun clearRewardProduct() {
        rewardCountdownTimer?.cancel()
        _rewardCountdownLiveData.value = 0
        setHasPurchaseRewardOrExpired(PrefsStore, true)
    }

    fun updateLiveList() {
        _refreshLiveLiveData.value = true
    }

    fun setUser(it: User) {
        _userProfileLiveData.value = it
    }

    suspend fun consumeGift(userId: String, anchorId: String, prop: VPBProp, count: Int = 1): Boolean {
        return configRepository.consumeGift(userId, anchorId, prop.id, count)
    }

    /**
     * Changes the loaded UserAccount in place and saves it. LiveData.value is not set again, so
     * observers get no new emission from this call. It does nothing when no wallet has been
     * loaded, and it returns the launched Job.
     */
    fun updateUserRemainCoins(remainCoins: Long) = viewModelScope.launch{
        userWalletLiveData.value?.let{
            it.gemsBalance = remainCoins
            accountRepository.saveAccount(it)
        }
    }

    fun sendGiftMessage(vpbProp: VPBProp, toUserId: String) {
        // The sender is built from the current UserSession user, and the send time is the current
        // epoch milliseconds as a string.
        val loginUser = UserSession.run {
            com.live.message.model.User(user.userId, user.userName, user.avatar)
        }
        val sendTime = System.currentTimeMillis().toString()
        val giftMessage = GiftMsg(vpbProp.id, toUserId, sendTime, vpbProp.title, vpbProp.iconUrl, loginUser)
        // 129: 礼物自定义消息类型
        IMKit.sendCustomMsg(giftMessage, 129, "gift", toUserId)
    }

    fun sendMessage(anchorId: String) {
        viewModelScope.launch {
            // The server is told and the wallet refreshed only when UserSession reports that a
            // free message was consumed. Errors in the count flow are swallowed, and
            // fetchUserWallet runs after that flow ends either way.
            if (UserSession.consumeFreeMessage()) {
                configRepository.consumeMessageCount(anchorId)
                    .catch { }
                    .collect { }
                fetchUserWallet()
            }
        }
    }

    fun updateUserAccount(userAccount: UserAccount) {
        _userWalletLiveData.value = userAccount
    }

    /**
     * Reads the LiveData, not the private isLoading field. After setLoading is called from a
     * background thread, this can still return the old value until the posted value reaches the
     * main thread.
     */
    fun isLoading() = _loadingLiveData.value == true

    fun setLoading(value: Boolean) {
        // setValue may only be called on the main thread, so other threads go through postValue
        // instead.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            _loadingLiveData.value = value
        } else {
            _loadingLiveData.postValue(value)
        }
        isLoading = value
    }

    suspend fun editMyProfile(
        nickName: String,
        avatarUrl: String,
        gender: String,
        signature: String,
        country: String
    ): ApiResponse<Any> {
        // Any exception becomes ApiResponse.createError(), so callers always get a response object
        // rather than a thrown error.
        return try {
            accountRepository.updateProfile(
                nickName, avatarUrl, gender, signature, country
            )
        } catch (e: Exception) {
            Logger.e(e)
            ApiResponse.createError()
        }
    }

    fun deleteAccount(): Flow<Any> {
        return accountRepository.deleteAccount()
    }

    fun fetchUserProfile(isSetupSdk: Boolean = false) {
        viewModelScope.launch {
            accountRepository.fetchUserProfile()
                // A failed answer (a refused token too) posts no profile: Splash then goes to Login.
                .catch {
                    setLoading(false)
                    _userProfileLiveData.value = null
                }
                .collect { user ->
                    if (user != null) onUserProfileLoaded(user, isSetupSdk)
                    else _userProfileLiveData.value = user
                }
        }
    }

    fun fetchUserWallet() {
        viewModelScope.launch {
            // Errors are swallowed, so on failure the wallet LiveData keeps its previous value.
            accountRepository.fetchUserWallet()
                .catch { }
                .collect { onUserAccountLoaded(it) }
        }
    }

    /**
     * 屏蔽主播
     */
    fun blockAnchor(uid: String): Flow<ApiResponse<Any>> {
        return anchorRepository.blockAnchor(uid)
    }

    /**
     * 举报主播
     */
    fun reportAnchor(uid: String, reportId: Int, trim: String): Flow<ApiResponse<Any>> {
        return anchorRepository.reportAnchor(uid, reportId, trim)
    }

    internal fun handleCustomTimMessage(messageInfo: MessageInfo) {
        Logger.d("handleCustomTimMessage: type = ${messageInfo.msgType}")
        // Dispatches on the custom message type. Only types other than 138 and 130 reach
        // imReceiveMessageLiveData.
        when (messageInfo.msgType) {
            // 官方消息
            138 -> {
                // Its sender is the official account, whose id the chat screens read.
                PrefsStore.officialId = messageInfo.userID
                _receiveOfficialMsgLiveData.value = true
            }
            // 仿真电话呼叫
            130 -> {
                handleFakeCallMessage(messageInfo)
            }
            else -> {
                // Uses postValue, so observers get the event on a later main-loop pass rather than
                // during this call.
                imReceiveMessageLiveData.postValue(messageInfo)
                // A notification needs all of these: notifications enabled, a type other than 137
                // or 131, a message not sent by this user, and a LiveManager that is not busy.
                if (showMessageNotify && messageInfo.msgType != 137
                    && messageInfo.msgType != 131 && !messageInfo.isSelf
                ) {
                    if (!LiveManager.isBusy()) {
                        MessageNotifier.showMessageNotification(messageInfo)
                    }
                }
            }
        }
    }

    /* -------------------------------仿真电话呼叫逻辑-------------------------------  */
    private fun handleFakeCallMessage(messageInfo: MessageInfo) {
        Logger.d("handleFakeCallMessage: ${messageInfo.customMsgContent}")
        // The message is only logged, marked read for its sender and deleted. It is never
        // forwarded to imReceiveMessageLiveData and never raises a notification.
        IMKit.sendMessageAsRead(messageInfo.userID)
        messageInfo.deleteMsg()
    }

    /**
     * Signs out of Firebase, Facebook, the live module and IM, then fires logoutIsBannedLiveData
     * with false. The server logout runs in a coroutine that can finish after the rest of this
     * method. The token, heartbeat job, profile, wallet, reward timer and UserSession are all
     * cleared synchronously.
     */
    fun logout() {
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
        LiveManager.logoutAndReset()
        IMKit.logout()
        logoutIsBannedLiveData.value = false
        viewModelScope.launch {
            accountRepository.logout()
        }
        setToken(PrefsStore, "")
        // Nulling the job after cancelling it also lets a later heartbeatLoop start a new one,
        // because heartbeatLoop returns early while the field is set.
        heartBearJob?.cancel()
        heartBearJob = null
        _userProfileLiveData.value = null
        _userWalletLiveData.value = UserAccount()
        rewardCountdownTimer?.cancel()
        rewardCountdownTimer = null
        _rewardCountdownLiveData.value = 0
        UserSession.clear()
    }

    fun setupSdk(user: User) {
        // 指定用户信息
        FacebookAnalytics.identifyUser(user.userId, user.userName, user.gender, user.originalCountryCode)
        // 订阅国家话题
        FcmTopicManager.subscribeCountryTopics(user)
        // IM登录
        loginIM()
        // 发送心跳包
        heartbeatLoop()
    }

    /**
     * Suspends until the referrer post has finished, and any error from it is ignored. fetchConfig
     * relies on this to order the rest of its fetches after the post.
     */
    suspend fun postDeepLink() {
        val referrer = getReferer2(PrefsStore)
        accountRepository.postReferer(referrer)
            .catch { }
            .collect { }
    }

    private fun loginIM() {
        // IMSdk is handed a session provider that wraps this model, and the login runs in
        // viewModelScope.
        viewModelScope.launch { IMSdk.getInstance().login(SharedViewModelSessionProvider(this@SharedViewModel)) }
    }

    private fun onDownloadWordsSuccess(type: String, filePath: String) {
        Logger.d("onDownloadWordsSuccess: $filePath")
        // The downloaded file is handed to saveDownloadedWords on the IO dispatcher, together with
        // its type key.
        viewModelScope.launch(Dispatchers.IO) { saveDownloadedWords(filePath, type) }
    }

    // 每60秒发送一次心跳，直到heartBearJob被置空
    private fun heartbeatLoop() {
        // Prevents a second loop when setupSdk runs again while a heartbeat job already exists.
        if (heartBearJob != null) return
        // Started only once assigned: the loop's condition reads heartBearJob.
        heartBearJob = viewModelScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            // Each pass waits for heartbeat's flow to finish before the 60000 ms delay, so the
            // interval is 60 s plus the request time.
            while (heartBearJob != null) {
                heartbeat()
                delay(60 * 1000)
            }
        }
        heartBearJob?.start()
    }

    suspend fun heartbeat() {
        // Errors from the heartbeat request are swallowed, so one failed beat does not end the
        // loop.
        accountRepository.heartbeat(isHeartbeatBusy)
            .catch { }
            .collect { }
    }

    /**
     * The CountDownTimer is not tied to viewModelScope, so it is cancelled here by hand. The
     * heartbeat and fetch coroutines are cancelled along with viewModelScope.
     */
    override fun onCleared() {
        rewardCountdownTimer?.cancel()
        rewardCountdownTimer = null
        super.onCleared()
    }

    /**
     * For "pack_coins_3_x" with no exact match, the split yields "3", and the first product whose
     * id contains "_coins_3" is taken. An id without "_coins_" makes [1] throw, which is caught
     * and logged, and the method falls through to the placement rule.
     */
    fun getProductByAskRechargeId(askRechargeId: String): IabSkuEntity? {
        // 先按ID精确匹配，再按_coins_后的编号匹配，最后取placement为1的商品
        var product = getIabSkuList().firstOrNull { it.productId == askRechargeId }
        if (product == null) {
            try {
                val index = askRechargeId.split("_coins_")[1].split("_")[0]
                product = getIabSkuList().firstOrNull {
                    it.productId.contains("_coins_$index")
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
        // Returns null only when no product has placement 1 either, for example while the list is
        // still empty.
        if (product == null) product = getIabSkuList().firstOrNull { it.placement == 1 }
        return product
    }

    /**
     * Returns the same value as the iabSkuList property: the mediator's current list, or an empty
     * list.
     */
    fun getIabSkuList(): List<IabSkuEntity> {
        val list = _iabSkuListLiveData.value ?: listOf()
        return list
    }

    fun getIabSkuListLiveData(): LiveData<List<IabSkuEntity>> {
        return _iabSkuListLiveData
    }

    /**
     * MAX_FETCH_FAIL_COUNT is the default attempt count used by fetchConfigWithMaxRetryCount.
     */
    private companion object {
        // 动态配置接口最大重试次数
        @Deprecated("VPB接口不允许频繁请求")
        private const val MAX_FETCH_FAIL_COUNT = 5
        // 动态配置默认接口失败重试时间
        @Deprecated("VPB接口不允许频繁请求")
        private const val DEFAULT_FETCH_CONFIG_FAIL_MILLS = 5000L
    }
}
