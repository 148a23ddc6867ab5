/*
 * Builds an AlertDialog whose view is a centred five-star RatingBar with 16 dp padding on three
 * sides (32 px at density 2). A rating the user picks goes through onRated, which may open the
 * store and then dismisses. Cancel closes the dialog too, and every dismissal reaches onDismiss,
 * which calls the stored listener.
 */
package com.altalix.whom.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.live.gift.ToastUtils2
import com.altalix.whom.R

/**
 * "Rate us": five stars. Four or five stars open the app's page in the app store; any rating
 * closes the dialog.
 */
class RatingDialog : DialogFragment() {

    /**
     * Held only by this instance, so a fragment the system recreates starts without a listener.
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
            // fromUser skips changes not made by the user. stepSize 1 keeps ratings whole, so only
            // 4 or 5 passes the store check.
            setOnRatingBarChangeListener { _, rating, fromUser -> if (fromUser) onRated(rating) }
        }
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = FrameLayout(context).apply {
            setPadding(padding, padding, padding, 0)
            addView(ratingBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.app_name)
            .setView(content)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun onRated(rating: Float) {
        if (rating >= 4) ToastUtils2.openAppStore(activity)
        // This lets the dismissal go through even after the fragment's state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}
