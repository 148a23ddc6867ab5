package app.share.text.util

import android.content.Intent

object ShareTextHelper {

    /** A plain-text send intent, to be wrapped in a chooser. */
    fun buildShareText(text: String?): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
}
