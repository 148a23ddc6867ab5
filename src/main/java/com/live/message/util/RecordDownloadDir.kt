/*
 * Lets callers pass the context as an argument to getRecordDownloadDirPath.
 */
package com.live.message.util

import android.content.Context

fun getRecordDownloadDirPath(context: Context): String = context.getRecordDownloadDirPath()
