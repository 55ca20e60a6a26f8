/*
 * Holds a user's email and password together with the three tokens as one immutable value.
 */
package com.evdelio.model

data class Login(
    val email: String,
    val password: String,
    val authToken: String,
    val accessToken: String,
    val refreshToken: String
)
