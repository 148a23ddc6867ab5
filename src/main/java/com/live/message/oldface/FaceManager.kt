package com.live.message.oldface

import android.widget.TextView

object FaceManager {
    /**
     * Shows text in tv; true when the text holds emoji (symbol characters), which are shown as they are.
     */
    fun handlerEmojiText(tv: TextView, text: String?, typing: Boolean): Boolean {
        tv.text = text
        return text?.codePoints()?.anyMatch { Character.getType(it) == Character.OTHER_SYMBOL.toInt() } == true
    }
}
