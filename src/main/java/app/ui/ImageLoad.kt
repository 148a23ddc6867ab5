/*
 * Starts Glide loads into an ImageView from a URL string, Uri, File or resource id, and each of
 * the four builds its request the same way. The request is sized to the view's current width and
 * height. Optional blur and placeholder settings are then chained on, and into(this) starts the
 * load. The builder is reassigned at each step because every option call returns the updated
 * request. loadImage forwards to loadUrl, and loadAvatar crops to a circle without the size
 * override.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.io.File
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.loadUrl(url: String?, roundedCorners: Boolean = false, @DrawableRes placeHolder: Int? = null, placeHolderDrawable: Drawable? = null) {
    // If the view is not laid out yet, width and height are 0. Glide does not take 0 as an
    // override size, so it falls back to measuring the view itself.
    var requestBuilder = Glide.with(this)
        .load(url)
        .override(this.width, this.height)
    if (roundedCorners) {
        // The roundedCorners flag applies a blur (radius 20, sampling 3) rather than a corner
        // shape. Unlike the other loaders, loadUrl asks for DiskCacheStrategy.ALL only when this
        // flag is set.
        requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(BlurTransformation(20, 3)))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }
    if (placeHolder != null) {
        requestBuilder = requestBuilder.placeholder(placeHolder)
    }
    // This is set after the resource id, so when both are given the drawable placeholder is the
    // one Glide shows.
    if (placeHolderDrawable != null) {
        requestBuilder = requestBuilder.placeholder(placeHolderDrawable)
    }
    requestBuilder
        .into(this)
}

fun ImageView.loadImage(url: String?, roundedCorners: Boolean = false, @DrawableRes holder: Int? = null) =
    loadUrl(url, roundedCorners, holder)

/** A round avatar. */
fun ImageView.loadAvatar(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

fun ImageView.loadUri(uri: Uri?, roundedCorners: Boolean = false, @DrawableRes placeHolder: Int? = null, placeHolderDrawable: Drawable? = null) {
    var requestBuilder = Glide.with(this)
        .load(uri)
        .override(this.width, this.height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    if (roundedCorners) {
        // Same blur as loadUrl, but with radius 25.
        requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
    }
    if (placeHolder != null) {
        requestBuilder = requestBuilder.placeholder(placeHolder)
    }
    if (placeHolderDrawable != null) {
        requestBuilder = requestBuilder.placeholder(placeHolderDrawable)
    }
    requestBuilder
        .into(this)
}

fun ImageView.loadFile(file: File?, roundedCorners: Boolean = false, @DrawableRes placeHolder: Int? = null, placeHolderDrawable: Drawable? = null) {
    var requestBuilder = Glide.with(this)
        .load(file)
        .override(this.width, this.height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    if (roundedCorners) {
        requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
    }
    if (placeHolder != null) {
        requestBuilder = requestBuilder.placeholder(placeHolder)
    }
    if (placeHolderDrawable != null) {
        requestBuilder = requestBuilder.placeholder(placeHolderDrawable)
    }
    requestBuilder
        .into(this)
}

fun ImageView.loadResource(id: Int?, roundedCorners: Boolean = false, @DrawableRes placeHolder: Int? = null, placeHolderDrawable: Drawable? = null) {
    var requestBuilder = Glide.with(this)
        .load(id)
        .override(this.width, this.height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    if (roundedCorners) {
        requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
    }
    if (placeHolder != null) {
        requestBuilder = requestBuilder.placeholder(placeHolder)
    }
    if (placeHolderDrawable != null) {
        requestBuilder = requestBuilder.placeholder(placeHolderDrawable)
    }
    requestBuilder
        .into(this)
}
