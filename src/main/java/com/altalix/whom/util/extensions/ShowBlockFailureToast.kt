/*
 * Shows the generic error string as a toast on the fragment. collectBlockResult uses it as its
 * catch handler.
 */
package com.altalix.whom.util.extensions

import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment

internal fun showBlockFailureToast(fragment: BaseFragment<*>) {
    showFragmentToast(fragment, R.string.error)
}
