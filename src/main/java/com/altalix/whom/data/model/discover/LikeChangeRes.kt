/*
 * Serializable data class that holds a single Int like count.
 */
package com.altalix.whom.data.model.discover

import java.io.Serializable

data class LikeChangeRes(
    val likes: Int,
) : Serializable
