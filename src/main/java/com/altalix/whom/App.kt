/*
 * Application subclass that starts logging, several third-party SDKs, preference storage, image
 * compression, the Fresco and Glide image pipelines and a live engine when the process starts, and
 * makes itself reachable statically and as an app-wide ViewModelStoreOwner. onCreate sets
 * appContext and the ViewModelStore before any initializer runs, so getInstance and viewModelStore
 * work only after that point. Fresco gets bounded memory caches with a fallback to defaults if
 * configuration throws. The memory callbacks clear or trim the Fresco and Glide in-memory caches
 * according to how severe the pressure is.
 */
package com.altalix.whom

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AdjustTracker
import app.analytics.AppCenterInitializer
import app.analytics.InstallReferrerFetcher
import app.base.util.AppContext
import app.billing.BillingManager
import app.live.gift.TaggedLogTree
import app.live.prefs.PrefsStore
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry as FrescoMemoryRegistry
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.live.LiveManager
import com.altalix.whom.sdk.IMSdk
import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.common.util.ByteConstants
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.bumptech.glide.Glide as ImageLoader2
import image.compress.LubanUtil
import logging.core.Logger
import me.jessyan.autosize.AutoSizeConfig

class App : Application(), ViewModelStoreOwner {

    companion object {
        /**
         * Set in onCreate; reading it before that throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        /**
         * Casts the stored context back to App, so it relies on onCreate having assigned this
         * instance.
         */
        fun getInstance(): App = appContext as App
    }

    /**
     * Nothing is cached here: each read calls BillingManager.getInstance again with this
     * application.
     */
    val billingClientLifecycle: BillingManager
        get() = BillingManager.getInstance(this)

    private lateinit var baseViewModelStore: ViewModelStore


    /**
     * If building or applying the custom configuration throws, Fresco is initialized again with
     * library defaults, so image loading still gets a pipeline.
     */
    private fun initFresco() {
        try {
            // 限制 Fresco 缓存大小
            Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                    //解码后内存缓存配置
                    .setBitmapMemoryCacheParamsSupplier {
                        // The decoded-bitmap cache is capped at 30 MB and 56 entries, with a 15 MB
                        // eviction queue of up to 5 entries and no per-image size limit.
                        MemoryCacheParams(
                                30 * ByteConstants.MB,  //最大总参数
                                56,  //最大图片总数
                                15 * ByteConstants.MB, //最大正在缓存图片容量
                                5,//最大可排队突破进内存的图片总数
                                Integer.MAX_VALUE //单张图片最大大小
                        )
                    }
                    //编码后内存缓存配置
                    .setEncodedMemoryCacheParamsSupplier {
                        // The encoded cache is limited by bytes only: 10 MB in total and 10 MB
                        // queued, unlimited entry counts, and at most 8 MB for any single image.
                        MemoryCacheParams(
                                10 * ByteConstants.MB,
                                Integer.MAX_VALUE,
                                10 * ByteConstants.MB,
                                Integer.MAX_VALUE,
                                8 * ByteConstants.MB)
                    }
                    //网络图片自动缩放和旋转
                    .setResizeAndRotateEnabledForNetwork(true)
                    //缩略图
                    .setDownsampleEnabled(true)
                    //ARGB_8888 是 Android 默认的 32bit，而 RGB_565 只有 16bit，所以直接能省一半的内存，开销还是非常可观的
                    .setBitmapsConfig(Bitmap.Config.RGB_565)
                    //监听内存量变化
                    .setMemoryTrimmableRegistry(FrescoMemoryRegistry())
                    .build()
            )
            //Fresco内存变化监听
            NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable { trimType ->
                val suggestedTrimRatio = trimType?.suggestedTrimRatio
                // Matches by comparing suggested trim ratios, not the trim type itself; any other
                // type, or a null type, leaves the caches untouched.
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.suggestedTrimRatio == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackgroundLowSeverity.suggestedTrimRatio == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.suggestedTrimRatio == suggestedTrimRatio) {
                    ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
                }
            }
        }catch (e: Exception) {
            // 初始化失败时使用默认参数
            Fresco.initialize(this)
        }
    }


    /**
     * Backed by the lateinit store, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override val viewModelStore: ViewModelStore
        get() = baseViewModelStore

    override fun onCreate() {
        super.onCreate()

        // Assigned first so the initializers below can already use appContext.
        appContext = this
        baseViewModelStore = ViewModelStore()

        //初始化Log
        Logger.Logger2.plant(TaggedLogTree())
        InstallReferrerFetcher.fetchInstallReferrer(this)
        AppCenterInitializer.startAppCenter(this)
        IMSdk.getInstance().init(this)
        AdjustTracker.initAdjust(this)
        AppContext.init(this)
        EventLogger.instance.initDeviceInfo(this)
        PrefsStore.init(this)
        LubanUtil.init(this, true, null)
        initFresco()
        LiveManager.initEngine(this)
        AutoSizeConfig.getInstance().setCustomFragment(true)
    }


    override fun onLowMemory() {
        super.onLowMemory()
        //内存警报  清除fresco的内存缓存
        ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
        //清除图片内存缓存
        ImageLoader2.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_MODERATE is 60, so Fresco is cleared at 60 and 80 (COMPLETE) but not at 20
        // (UI_HIDDEN) or 40 (BACKGROUND).
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            //fresco内存缓存
            ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
        }
        // Equality, not a range check: only level 20 clears Glide's memory here, while level 80
        // reaches Glide only through trimMemory below.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            //清除图片内存缓存
            ImageLoader2.get(this).clearMemory()
        }
        // Runs for every level, so Glide applies its own trimming policy even when neither branch
        // above fired.
        ImageLoader2.get(this).trimMemory(level)
    }


}
