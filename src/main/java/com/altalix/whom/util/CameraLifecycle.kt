/*
 * Gives a manually driven LifecycleOwner: it starts in CREATED and moves only when doOnResume or
 * doOnPause sends an event to its registry.
 */
package com.altalix.whom.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class CameraLifecycle : LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // Initial state, so observers bound now stay inactive until a resume event arrives.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun doOnPause(){
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
    fun doOnResume(){
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
