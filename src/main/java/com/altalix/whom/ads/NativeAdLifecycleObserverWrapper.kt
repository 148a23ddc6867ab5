package com.altalix.whom.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.NativeAd

/**
 * Ties a shown native ad to the screen's lifecycle: the ad pauses and resumes with it, and is
 * destroyed (and this observer removed) when the screen is destroyed.
 */
class NativeAdLifecycleObserverWrapper(
    private val lifecycle: Lifecycle,
    private val ad: NativeAd
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        ad.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        ad.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ad.destroy()
        lifecycle.removeObserver(this)
    }
}
