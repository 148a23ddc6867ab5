package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Provides access to the result of a Login attempt.
 *
 * @param accessToken          The user's new Access Token
 * @param recentlyGrantedPermissions The permissions the user granted, if any.
 * @param recentlyDeniedPermissions The permissions that were requested but not granted, if any.
 */
data class LoginResult
/**
 * Lets Java callers omit authenticationToken by passing the token and both permission sets, which
 * leaves it null.
 */
@JvmOverloads
constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
