/*
 * Pairs an optional Drawable icon with a content string for display.
 */
package app.ui.chat.nav

import android.graphics.drawable.Drawable

data class DetailInfo
constructor(val iconRes: Drawable?, val content: String)
