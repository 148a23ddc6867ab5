/*
 * Returns the ViewModelStore held by the App instance, as a function object.
 */
package com.altalix.whom.util.extensions

import androidx.lifecycle.ViewModelStore
import com.altalix.whom.App

object AppViewModelStoreProvider : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (App.getInstance().applicationContext as App).viewModelStore
    }
}
