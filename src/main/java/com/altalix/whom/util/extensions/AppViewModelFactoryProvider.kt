/*
 * Supplies the shared AndroidViewModelFactory as a function object, built from the App singleton
 * instead of an activity.
 */
package com.altalix.whom.util.extensions

import androidx.lifecycle.ViewModelProvider
import com.altalix.whom.App

object AppViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws if applicationContext is not an App.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance().applicationContext as App)
    }
}
