/*
 * Declares the contract for reading the stored login, tokens and profile id, updating or removing
 * the access token, and signing out, plus key-name constants.
 */
package com.evdelio.app.util

import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.Login

interface AuthStorage {
    val login: Login?
    val authToken: String?
    val accessToken: String?
    val profileId: Int?
    val refreshToken: String?
    fun updateAccessToken(accessToken: String)
    val isUserSignedIn: Boolean

    fun signOut()

    fun removeAccessToken()
}

private const val ACCESS_TOKEN = "access_token"
private const val REFRESH_TOKEN = "refresh_token"
/**
 * These are vars, so module code can reassign them after they first copy SharedPrefUtil's values.
 */
internal var MASTER_EMAIL: String = SharedPrefUtil.MASTER_EMAIL
internal var MASTER_PASSWORD: String = SharedPrefUtil.MASTER_PASSWORD

internal var PROFILE_ID_KEY: String = SharedPrefUtil.PROFILE_ID_KEY
internal var AUTH_TOKEN: String = SharedPrefUtil.AUTH_TOKEN_KEY
