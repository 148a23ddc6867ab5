/*
 * A singleton function value that does nothing when invoked.
 */
package com.altalix.whom.util.extensions

internal object MoreDialogNoOp2 : () -> Unit { override fun invoke() = Unit }
