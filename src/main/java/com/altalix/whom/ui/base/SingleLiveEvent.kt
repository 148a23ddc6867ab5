package com.altalix.whom.ui.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off events (a toast, a navigation): each value set reaches each observer once,
 * and a new observer (after a rotation) does not get a value that was already delivered.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private var version = 0
    private var delivered = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = delivered
        super.observe(owner) { value ->
            if (seen != version) {
                seen = version
                delivered = version
                observer.onChanged(value)
            }
        }
    }

    /** Sends null: the event is used up. */
    @MainThread
    fun call() {
        value = null
    }

    @MainThread
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}
