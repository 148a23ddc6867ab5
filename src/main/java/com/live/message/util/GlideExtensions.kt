/*
 * Loads images into an ImageView through Glide from a URL string, file, Uri or drawable resource,
 * sized to the view's current width and height. Each variant builds the request as one chain in
 * which every optional step returns the builder, changed or unchanged, before into() starts the
 * load. Blur and placeholders are optional. Only the URL variant leaves disk caching at Glide's
 * default when blur is off.
 */
package com.live.message.util

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.io.File
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.load(
    url: String?,
    isBlur: Boolean = false,
    @DrawableRes placeholderResId: Int? = null,
    placeholderDrawable: Drawable? = null
){
    Glide.with(this)
        .load(url)
        .override(width, height)
        .run {
            if (isBlur) {
                // Disk caching is raised to ALL only on this blurred path; an unblurred URL
                // request keeps Glide's default strategy.
                apply(bitmapTransform(BlurTransformation(20, 3))).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            } else this
        }
        .run {
            // The elvis branch runs only when no resource id is given, and it passes the builder
            // through unchanged.
            placeholderResId?.let {
                placeholder(it)
            } ?: this
        }
        .run {
            // This is applied after the resource placeholder, so when both are given this drawable
            // is the one shown.
            placeholderDrawable?.let {
                placeholder(placeholderDrawable)
            } ?: this
        }
        .into(this)
}

fun ImageView.load(
    file: File?,
    isBlur: Boolean = false,
    @DrawableRes placeholderResId: Int? = null,
    placeholderDrawable: Drawable? = null
){
    Glide.with(this)
        .load(file)
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .run {
            if (isBlur) {
                apply(bitmapTransform(BlurTransformation(25, 3)))
            }else this
        }
        .run {
            placeholderResId?.let {
                placeholder(it)
            } ?: this

        }
        .run {
            placeholderDrawable?.let {
                placeholder(placeholderDrawable)
            } ?: this
        }
        .into(this)
}

fun ImageView.load(
    uri: Uri?,
    isBlur: Boolean = false,
    @DrawableRes placeholderResId: Int? = null,
    placeholderDrawable: Drawable? = null
){
    Glide.with(this)
        .load(uri)
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .run {
            if (isBlur) {
                apply(bitmapTransform(BlurTransformation(25, 3)))
            }else this
        }
        .run {
            placeholderResId?.let {
                placeholder(it)
            } ?: this

        }
        .run {
            placeholderDrawable?.let {
                placeholder(placeholderDrawable)
            } ?: this
        }
        .into(this)
}

fun ImageView.load(
    @DrawableRes drawableRes: Int?,
    isBlur: Boolean = false,
    @DrawableRes placeholderResId: Int? = null,
    placeholderDrawable: Drawable? = null
){
    Glide.with(this)
        .load(drawableRes)
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .run {
            if (isBlur) {
                apply(bitmapTransform(BlurTransformation(25, 3)))
            }else this
        }
        .run {
            placeholderResId?.let {
                placeholder(it)
            } ?: this

        }
        .run {
            placeholderDrawable?.let {
                placeholder(placeholderDrawable)
            } ?: this
        }
        .into(this)
}
