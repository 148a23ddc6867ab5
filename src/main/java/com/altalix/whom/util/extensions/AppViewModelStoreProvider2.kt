/*
 * Returns the same App-owned ViewModelStore as AppViewModelStoreProvider, through a separate
 * function object.
 */
package com.altalix.whom.util.extensions

import androidx.lifecycle.ViewModelStore
import com.altalix.whom.App

object AppViewModelStoreProvider2 : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (App.getInstance().applicationContext as App).viewModelStore
    }
}
