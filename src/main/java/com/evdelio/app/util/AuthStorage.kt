package com.evdelio.app.util

import com.evdelio.model.Login

/**
 * Read and update access to stored sign-in state and tokens.
 */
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
