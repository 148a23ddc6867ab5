/*
 * Parcelable record of a local media item that keeps its URI as a string and parses it when asked.
 */
package com.altalix.whom.util.localmedia

import android.net.Uri
import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaSourceInfo(
    val uriString: String,
    val isVideo: Boolean,
    val duration: Int = 0,
    val createTime: Long = 0,
    var size: Size? = null,
    val addedTimestamp: Long = System.currentTimeMillis()
) : Parcelable {
    val uri: Uri
        get() {
            // Parsed again on each access and never cached.
            return Uri.parse(uriString)
        }

    companion object {
        /**
         * Made once, so its addedTimestamp is the time this class was first initialised.
         */
        val empty = MediaSourceInfo(Uri.EMPTY.toString(), false)
    }
}
