/*
 * Receives native-ad display events from the ad SDK and only writes each one to the log under the
 * TopOnSdk tag. No state is kept and nothing is passed on.
 */
package app.ads.listener

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener

import logging.core.Logger

class NativeAdListener : ATNativeEventListener {
    override fun onAdImpressed(nativeView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        // Impressions log only the ad network type, while clicks log the whole ad info object. A
        // null info prints as "null" rather than failing.
        Logger.i("TopOnSdk", "native ad onAdImpressed:${atAdInfo?.adNetworkType}")
    }

    override fun onAdClicked(nativeView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        Logger.i("TopOnSdk", "native ad onAdClicked:\n$atAdInfo")
    }

    override fun onAdVideoStart(nativeView: ATNativeAdView?) {
        Logger.i("TopOnSdk", "native ad onAdVideoStart")
    }

    override fun onAdVideoEnd(nativeView: ATNativeAdView?) {
        Logger.i("TopOnSdk", "native ad onAdVideoEnd")
    }

    override fun onAdVideoProgress(nativeView: ATNativeAdView?, progress: Int) {
        Logger.i("TopOnSdk", "native ad onAdVideoProgress")
    }
}
