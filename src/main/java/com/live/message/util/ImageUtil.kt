package com.live.message.util

import android.graphics.BitmapFactory

object ImageUtil {
    /**
     * [width, height] of the image file, read from its header; [0, 0] when it can't be read.
     */
    fun getImageSize(path: String?): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (!path.isNullOrEmpty()) BitmapFactory.decodeFile(path, options)
        return intArrayOf(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }
}
