package com.altalix.whom.ads

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.altalix.whom.R
import com.altalix.whom.data.model.config.AdConfig
import com.altalix.whom.live.LiveManager
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.util.extensions.isActivityAlive
import com.facebook.FacebookSdk
import com.live.message.IMKit
import app.core.base.ads.NativeAdBinder
import app.ads.listener.NativeAdListener
import app.ads.listener.RewardVideoListener
import app.ads.listener.ValueConsumer
import app.live.core.di.AppRepositories
import app.live.gift.DateUtils
import app.live.gift.UserSession
import com.blankj.utilcode.util.ActivityUtils as ActivityStack
import app.base.util.AppContext
import app.base.util.AppInfo
import logging.core.Logger
import logging.core.Logger as Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopOnSdk {
    private var rewardVideoAd: ATRewardVideoAd? = null
    private var primaryAdView: ATNativeAdView? = null
    private var secondaryAdView: ATNativeAdView? = null
    private var rewardInProgress = false
    private val configRepository = AppRepositories.getConfigRepository()
    val adConfigLiveData = MutableLiveData<AdConfig>()
    private val adConfigCallbacks: MutableList<(AdConfig) -> Unit> = mutableListOf()

    private val adViews: MutableList<ATNativeAdView> = mutableListOf()
    private var nativeAdLoading = false

    private val adUnitIds: MutableList<String> = mutableListOf(
        "YOUR_NATIVE_PLACEMENT_ID_1",
        "YOUR_NATIVE_PLACEMENT_ID_2",
        "YOUR_NATIVE_PLACEMENT_ID_3"
    )

    fun showNativeAd(index: Int, adContainer: ViewGroup) {
        val activity = ActivityStack.getTopActivity() ?: return

        val adView = getOrLoadAdView(index, activity) ?: return

        if (adContainer.childCount > 0 && adContainer.getChildAt(0) === adView) {
            return
        } else {
            adContainer.removeAllViews()
            (adView.parent as? ViewGroup)?.removeView(adView)
            adContainer.addView(adView)
            adContainer.visibility = View.VISIBLE
        }
    }

    fun getOrLoadAdView(index: Int, activity: Activity): ATNativeAdView? {
        if (UserSession.instance.isVipMember) return null
        var nativeAdView: ATNativeAdView? = null
        try {
            if (adViews.size > index) {
                nativeAdView = adViews[index]
            } else if (index < 3) {
                // One request at a time, so a slot bound again while loading adds no second view.
                if (nativeAdLoading) return null
                val adUnitId = adUnitIds[index % adUnitIds.size]
                var atNative: ATNative? = null
                atNative = ATNative(activity, adUnitId, object : ATNativeNetworkListener {
                    override fun onNativeAdLoaded() {
                        Logger.d("TopOnSdk", "onNativeAdLoaded")
                        nativeAdLoading = false
                        if (activity.isActivityAlive()) {
                            atNative?.run {
                                getNativeAd()?.let { ad ->
                                    val view = ATNativeAdView(activity)
                                    adViews.add(view)
                                    nativeAdView = view
                                    val atNativeRender = NativeAdBinder(R.layout.ad_layout_native_message)
                                    ad.setNativeEventListener(NativeAdListener())
                                    ad.setVideoMute(true)
                                    nativeAdView?.let { nativeAdView ->
                                        ad.renderAdView(nativeAdView, atNativeRender)
                                        ad.prepare(nativeAdView, atNativeRender.getClickViewIds(), null)
                                    }
                                }
                            }
                        }
                    }

                    override fun onNativeAdLoadFail(adError: AdError) {
                        Logger.d("TopOnSdk", "onNativeAdLoadFail:" + adError.getFullErrorInfo())
                        nativeAdLoading = false
                    }
                })
                nativeAdLoading = true
                atNative.makeAdRequest()
            } else {
                // Beyond the first three slots the already loaded views are reused
                nativeAdView = adViews[index % 3]
            }
        } catch (e: Exception) {
            nativeAdView = null
            Logger2.e(e)
        }
        return nativeAdView
    }

    fun loadRewardVideo(activity: Activity, placementId: String, callback: (Boolean) -> Unit) {
        if ((adConfigLiveData.value?.chances ?: 0) < 1) {
            callback(false)
            return
        }
        if (rewardInProgress) {
            return
        }

        rewardInProgress = true
        rewardVideoAd = ATRewardVideoAd(activity, placementId)
        val localMap: MutableMap<String, Any> = HashMap()
        localMap["user_id"] =
            UserSession.instance.user.userId
        rewardVideoAd?.run {
            setLocalExtra(localMap)
            setAdListener(object : RewardVideoListener() {
                override fun onReward(entity: ATAdInfo) {
                    super.onReward(entity)
                    rewardInProgress = false
                    LiveManager.setCalling(false)
                    watchAdForReward(object : ValueConsumer<AdConfig?> {
                        override fun accept(adConfig: AdConfig?) {
                            if (adConfig != null) {
                                if (adConfigCallbacks.isNotEmpty()) {
                                    val config = adConfig
                                    adConfigCallbacks.firstOrNull()?.let { callback -> callback(config) }
                                }
                                if (activity is MainActivity) activity.sharedViewModel.fetchUserWallet()
                            }
                        }
                    })
                    Logger2.tag("ADSdk")
                    Logger2.i("User earned the reward.")
                }

                override fun onRewardedVideoAdFailed(errorCode: AdError) {
                    super.onRewardedVideoAdFailed(errorCode)
                    rewardInProgress = false
                    callback(false)
                }

                override fun onRewardedVideoAdLoaded() {
                    super.onRewardedVideoAdLoaded()
                    callback(true)
                }

                override fun onRewardedVideoAdPlayFailed(errorCode: AdError, entity: ATAdInfo) {
                    super.onRewardedVideoAdPlayFailed(errorCode, entity)
                    rewardInProgress = false
                    LiveManager.setCalling(false)
                }

                override fun onRewardedVideoAdPlayStart(entity: ATAdInfo) {
                    super.onRewardedVideoAdPlayStart(entity)
                    LiveManager.setCalling(true)
                }

                override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo) {
                    super.onRewardedVideoAdPlayEnd(entity)
                    rewardInProgress = false
                }

                override fun onRewardedVideoAdClosed(entity: ATAdInfo) {
                    super.onRewardedVideoAdClosed(entity)
                    rewardInProgress = false
                    LiveManager.setCalling(false)
                }
            })

            load()
        }

    }

    fun loadNativeAd(activity: Activity, lifecycle: Lifecycle, callback: (View) -> Unit) {
        if (UserSession.instance.isVipMember) return
        var atNative: ATNative? = null
        atNative = ATNative(
            activity,
            "YOUR_NATIVE_PLACEMENT_ID",
            object : ATNativeNetworkListener {
                override fun onNativeAdLoadFail(adError: AdError) {
                    Logger.d(
                        "TopOnSdk",
                        "onNativeAdLoadFail:" + adError.fullErrorInfo
                    )
                }

                override fun onNativeAdLoaded() {
                    Logger.d("TopOnSdk", "onNativeAdLoaded")
                    if (activity.isActivityAlive() && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        atNative?.run {
                            getNativeAd()?.let { ad ->
                                val atNativeAdView =
                                    ATNativeAdView(activity)
                                callback.invoke(atNativeAdView)
                                val atNativeRender =
                                    NativeAdBinder(R.layout.ad_layout_top_message)
                                ad.setNativeEventListener(NativeAdListener())
                                ad.setVideoMute(true)
                                ad.renderAdView(atNativeAdView, atNativeRender)
                                ad.prepare(atNativeAdView, atNativeRender.getClickViewIds(), null)

                                lifecycle.addObserver(
                                    NativeAdLifecycleObserverWrapper(
                                        lifecycle,
                                        ad
                                    )
                                )
                            }
                        }
                    }
                }
            })

        atNative.makeAdRequest()
    }

    fun initSdk(context: Context) {
        ATSDK.init(
            FacebookSdk.getApplicationContext(),
            "YOUR_TOPON_APP_ID",
            "YOUR_TOPON_APP_KEY"
        )
        if (AppInfo.isDebug()) {
            ATSDK.setNetworkLogDebug(true)

            Logger.d("TopOnSdk", "TopOn SDK version: " + ATSDK.getSDKVersionName())

            ATSDK.integrationChecking(FacebookSdk.getApplicationContext())
            ATSDK.testModeDeviceInfo(context) { s -> Logger.d("TopOnSdk", "deviceInfo: $s") }
        }
        val userSession = UserSession.instance
        ATSDK.initCustomMap(
            mutableMapOf(
                "USER_ID" to userSession.user.userId,
                "CHANNEL" to getChannel(),
                "AGE" to DateUtils.getAge(userSession.user.birthday)
            )
        )
    }

    fun showSecondaryAdView(adContainer: ViewGroup) {
        adContainer.removeAllViews()
        secondaryAdView?.let { view ->
            if (view.parent != null && view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeAllViews()
            }
        }

        secondaryAdView?.let { view ->
            adContainer.addView(view)
            adContainer.visibility = View.VISIBLE
        }
    }

    private fun getChannel(): String {
        try {
            val packageManager = AppContext.getContext().packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                AppInfo.getPackageName(),
                PackageManager.GET_META_DATA
            )
            return applicationInfo.metaData.getInt("_CHANNEL").toString()
        } catch (e: Exception) {
            Logger2.e(e)
        }
        return ""
    }

    fun loadSecondaryAd(activity: Activity, lifecycle: Lifecycle, callback: () -> Unit) {
        IMKit.deleteConversation("ad_conversation_native")

        secondaryAdView?.let {
            it.destory()
        }
        secondaryAdView = null

        if (UserSession.instance.isVipMember) return
        var atNative: ATNative? = null
        atNative = ATNative(
            activity,
            "YOUR_NATIVE_MESSAGE_PLACEMENT_ID",
            object : ATNativeNetworkListener {
                override fun onNativeAdLoadFail(adError: AdError) {
                    Logger.d("TopOnSdk", "onNativeAdLoadFail:" + adError.fullErrorInfo)
                }

                override fun onNativeAdLoaded() {
                    Logger.d("TopOnSdk", "onNativeAdLoaded")
                    if (activity.isActivityAlive() && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        atNative?.run {
                            getNativeAd()?.let { ad ->
                                secondaryAdView = ATNativeAdView(activity)
                                val atNativeRender = NativeAdBinder(R.layout.ad_layout_native_conversation)
                                ad.setNativeEventListener(NativeAdListener())
                                ad.setVideoMute(true)
                                secondaryAdView?.let { view ->
                                    ad.renderAdView(view, atNativeRender)
                                    ad.prepare(view, atNativeRender.getClickViewIds(), null)
                                }
                                callback.invoke()

                                lifecycle.addObserver(
                                    NativeAdLifecycleObserverWrapper(
                                        lifecycle,
                                        ad
                                    )
                                )
                            }
                        }
                    }
                }
            })
        atNative.makeAdRequest()
    }

    fun addAdConfigCallback(callback: (AdConfig) -> Unit) {
        adConfigCallbacks.add(callback)
    }

    fun removeAdConfigCallback(callback: (AdConfig) -> Unit) {
        adConfigCallbacks.remove(callback)
    }

    private fun watchAdForReward(successCallback: ValueConsumer<AdConfig?>?) {
        GlobalScope.launch(Dispatchers.IO) {
            val adConfig = configRepository.watchAd()
            adConfigLiveData.postValue(adConfig)
            // The callbacks update views, so they run on the main thread.
            withContext(Dispatchers.Main) { successCallback?.accept(adConfig) }
        }
    }

    fun fetchAdConfig() {
        GlobalScope.launch(Dispatchers.IO) {
            val adConfig = configRepository.fetchAdConfig()
            adConfigLiveData.postValue(adConfig)
        }
    }

    fun ensureRewardVideoReady(activity: Activity, callback: (Boolean) -> Unit) {
        if (UserSession.instance.isVipMember) return
        rewardVideoAd?.let {
            if (it.isAdReady) return
        }
        loadRewardVideo(activity, "YOUR_REWARD_VIDEO_PLACEMENT_ID_1", callback)
    }

    fun loadPrimaryAd(activity: Activity) {
        primaryAdView?.let {
            it.destory()
        }
        primaryAdView = null

        if (UserSession.instance.isVipMember) return
        var atNative: ATNative? = null
        atNative = ATNative(
            activity,
            "YOUR_NATIVE_CONVERSATION_PLACEMENT_ID",
            object : ATNativeNetworkListener {
                override fun onNativeAdLoadFail(adError: AdError) {
                    Logger.d("TopOnSdk", "onNativeAdLoadFail:" + adError.fullErrorInfo)
                }

                override fun onNativeAdLoaded() {
                    Logger.d("TopOnSdk", "onNativeAdLoaded")
                    if (activity.isActivityAlive()) {
                        atNative?.run {
                            getNativeAd()?.let { ad ->
                                primaryAdView = ATNativeAdView(activity)
                                val atNativeRender = NativeAdBinder(R.layout.ad_layout_native_message)
                                ad.setNativeEventListener(NativeAdListener())
                                ad.setVideoMute(true)

                                primaryAdView?.let { view ->
                                    ad.renderAdView(view, atNativeRender)
                                    ad.prepare(view, atNativeRender.getClickViewIds(), null)
                                }
                            }
                        }
                    }
                }
            })
        atNative.makeAdRequest()
    }

    fun attachPrimaryAdView(adContainer: ViewGroup){
        adContainer.removeAllViews()
        primaryAdView?.let { view ->
            if (view.parent != null && view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeAllViews()
            }
        }

        primaryAdView?.let { view ->
            adContainer.addView(view)
            adContainer.visibility = View.VISIBLE
        }
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: TopOnSdk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TopOnSdk() }

        fun getInstance(): TopOnSdk {
            return instance
        }
    }

    fun checkRewardVideoReady(activity: Activity, callback: (Boolean) -> Unit) {
        if(rewardVideoAd?.isAdReady == true) {
            callback(true)
        }else{
            loadRewardVideo(activity, "YOUR_REWARD_VIDEO_PLACEMENT_ID_2", callback)
        }
    }

    fun showRewardVideo() {
        rewardVideoAd?.let {
            if (it.isAdReady) {
                rewardVideoAd?.show(ActivityStack.getTopActivity())
            }
        }
    }
}
