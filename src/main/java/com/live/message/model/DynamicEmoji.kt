/*
 * Plain description of a dynamic emoji: a filter string, a path and a file name.
 */
package com.live.message.model

data class DynamicEmoji(
    val filter: String,
    val path: String,
    val fileName: String,
)
