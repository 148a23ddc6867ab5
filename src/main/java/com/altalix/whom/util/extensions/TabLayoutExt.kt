/*
 * Registers TabLayout callbacks that pass the selected, unselected or reselected tab's custom
 * view, cast to V, to optional lambdas.
 */
package com.altalix.whom.util.extensions

import android.view.View
import app.ui.TabSelectionListener
import com.google.android.material.tabs.TabLayout

/**
 * reified lets the safe cast test V at run time.
 */
inline fun <reified V : View> TabLayout.addOnTabCustomViewSelectedListener(
    noinline onTabSelect: ((V) -> Unit)? = null,
    noinline onTabUnselect: ((V) -> Unit)? = null,
    noinline onTabReselect: ((V) -> Unit)? = null,
) {
    addOnTabSelectedListener(TabSelectionListener().apply {
        // If the custom view is null or not a V, the early return skips the lambda.
        onSelected { onTabSelect?.invoke(it.customView as? V ?: return@onSelected) }
        onUnselected { onTabUnselect?.invoke(it.customView as? V ?: return@onUnselected) }
        onReselected { onTabReselect?.invoke(it.customView as? V ?: return@onReselected) }
    })
}
