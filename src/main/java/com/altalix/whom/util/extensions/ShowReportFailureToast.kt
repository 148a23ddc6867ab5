/*
 * Shows the generic error string as a toast on the given fragment.
 */
package com.altalix.whom.util.extensions

import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment

internal fun showReportFailureToast(fragment: BaseFragment<*>) {
    showFragmentToast(fragment, R.string.error)
}
