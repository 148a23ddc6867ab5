/*
 * Builds a User from a DiscoverUserinfo by copying only uid, username and avatar. Birthday, type,
 * isVip and gender are dropped.
 */
@file:JvmName("DiscoverUserinfoKt")

package com.altalix.whom.data.model.discover

import com.altalix.whom.data.model.user.User

fun DiscoverUserinfo.toUserInfo(): User {
    val userInfo = User()
    userInfo.userId = uid
    userInfo.userName = username
    userInfo.avatar = avatar
    return userInfo
}
