/*
 * Holds a user's id, email, password, access token and refresh token together.
 */
package com.evdelio.core.domain.model

data class LoginInfo(
    val userId: Int,
    val email: String,
    val password: String,
    val accessToken: String,
    val refreshToken: String,
)
