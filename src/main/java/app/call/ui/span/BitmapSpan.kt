package app.call.ui.span

import android.content.Context
import android.graphics.Bitmap
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/** An inline bitmap, centred on the text line. */
class BitmapSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap, DynamicDrawableSpan.ALIGN_CENTER)
