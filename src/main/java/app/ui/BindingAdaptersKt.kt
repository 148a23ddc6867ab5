/*
 * Data-binding adapters that apply nullable bound values to views: click throttling, visibility, a
 * discount label, URL image loading and an online-status label with a coloured dot. Several
 * adapters hide the view instead of showing empty content when their input is null or formats to
 * nothing.
 */
@file:JvmName("BindingAdaptersKt")

package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.databinding.BindingAdapter

import app.live.gift.DisplayHelper
import app.live.gift.ResourceUtils
import com.altalix.whom.R

/** Disables the view for 500 ms after each click to swallow repeated taps. */
@BindingAdapter("onSingleClick")
fun bindOnSingleClick(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener {
        // Clickable is cleared before the listener runs, so further taps are not treated as clicks
        // until the task posted 500 ms later restores it; a null listener still triggers this
        // lockout.
        view.isClickable = false
        listener?.onClick(view)
        view.postDelayed(500) {
            view.isClickable = true
        }
    }
}

@BindingAdapter("viewVisible")
fun bindViewVisible(view: View, isVisible: Boolean?) {
    // A null value counts as false, and a false isVisible hides the view as GONE.
    view.isVisible = isVisible == true
}

@BindingAdapter("discountText")
fun bindDiscountText(view: TextView, discount: Float?) {
    val text = DisplayHelper.formatPercent(discount)
    // Hiding the label avoids showing an empty text field when formatPercent yields nothing.
    if (text.isNullOrEmpty()) {
        view.isVisible = false
    } else {
        view.text = text
        view.isVisible = true
    }
}

@BindingAdapter(value = ["url", "placeholder", "isBlur"], requireAll = false)
fun bindImageUrl(view: ImageView, previewUrl : String?, placeholder: Drawable?, isBlur: Boolean?) {
    val isBlurNonNull = isBlur ?: false
    // The tag remembers the last URL bound to this view, so rebinding the same non-null URL
    // returns early without reloading; a null URL always falls through and is stored in the tag.
    if (view.tag != null && previewUrl != null && view.tag == previewUrl) {
        return
    }
    view.tag = previewUrl
    view.loadUrl(previewUrl, isBlurNonNull, placeHolderDrawable = placeholder)
}

@BindingAdapter("onlineState")
fun bindOnlineState(view: TextView, status: Int?) {
    view.isVisible = true
    // A null status hides the label; the view is first made visible so a recycled, previously
    // hidden view shows again for real statuses.
    if (status == null) {
        view.isVisible = false
        return
    }
    val textSize = ResourceUtils.dpToPx(5.0f)
    // This default colour also applies to any status other than 0, 1 or 2, and such a status
    // leaves the view's existing text unchanged.
    var textColor = R.color.colorOnLine
    when (status) {
        0 -> {
            textColor = R.color.colorOnCall
            view.text = ResourceUtils.getString(R.string.offline)
        }
        1 -> {
            view.text = ResourceUtils.getString(R.string.online)
        }
        2 -> {
            textColor = R.color.colorOffLine
            view.text = ResourceUtils.getString(R.string.busy)
        }
    }
    // setBounds is needed because setCompoundDrawables draws using the drawable's own bounds; the
    // dot is a circle whose width and height both come from dpToPx(5f).
    val shape = ShapeDrawable().apply {
        shape = OvalShape().apply { resize(textSize.toFloat(), textSize.toFloat()) }
        paint.color = ResourceUtils.getColor(textColor)
        setBounds(0, 0, textSize, textSize)
    }
    view.setTextColor(ResourceUtils.getColor(textColor))
    view.compoundDrawablePadding = ResourceUtils.dpToPx(2.0f)
    view.setCompoundDrawables(shape, null, null, null)
}
