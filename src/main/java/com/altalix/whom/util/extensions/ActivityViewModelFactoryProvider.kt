/*
 * Wraps an activity as a zero-argument function that yields the AndroidViewModelFactory built from
 * that activity's application.
 */
package com.altalix.whom.util.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: AppCompatActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // getInstance hands back one shared factory, so every call returns the same object.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
    }
}
