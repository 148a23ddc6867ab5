/*
 * Turns a Glide bitmap load into a plain callback: the supplied lambda runs once the bitmap is
 * ready, and load failures are ignored.
 */
package app.ui.main.language.listener

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BitmapReadyListener(
    private val onResourceReady: () -> Unit
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onResourceReady.invoke()
        // Returning false lets Glide go on to set the bitmap on the target; true would consume the
        // result.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
