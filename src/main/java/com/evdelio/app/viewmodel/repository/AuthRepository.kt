package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.util.AuthStorage
import com.evdelio.model.input.RefreshBody
import io.reactivex.Observable

/**
 * The token provider of MyxAuthenticator: it hands out the stored access token and renews it with
 * the stored refresh token. Invalidating removes the stored access token, so later 401s stop
 * refreshing until a new sign-in stores one.
 */
class AuthRepository(
    private val authStorage: AuthStorage,
    private val authService: AuthService.AuthService
) {
    val accessToken: String?
        get() = authStorage.accessToken

    fun isTokenInvalidated() = authStorage.accessToken == null

    fun invalidateToken() = authStorage.removeAccessToken()

    /**
     * Emits the new access token once it is stored; a refused refresh ends in an error.
     */
    fun refreshToken(): Observable<String> =
        authService.refreshToken(RefreshBody(authStorage.refreshToken ?: ""))
            .map { it.dataOrThrow() }
            .doOnNext { authStorage.updateAccessToken(it) }
}
