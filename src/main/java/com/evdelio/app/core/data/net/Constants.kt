/*
 * Header names and auth-related constants for the app's HTTP requests.
 */
package com.evdelio.app.core.data.net

const val X_AUTH_TYPE = "X-AUTH-TYPE"
const val X_AUTH_PROFILE_HEADER = "X-Auth-Profile"
const val X_AUTH_TABLET_HEADER = "X-Auth-Tablet"
const val AUTHORIZATION_HEADER = "Authorization"
@Deprecated("Use Authorization header")
const val ACCESS_TOKEN_HEADER = "Access-Token"
@Deprecated("Use Authorization header")
const val AUTH_TOKEN_HEADER = "Auth-Token"
const val X_AUTH_RETRY_HEADER = "X-AUTH-RETRY"
const val JWT_EXEMPT = "JWT-Exempt"
/**
 * Expands to "X-AUTH-TYPE: JWT-Exempt", a complete name-and-value header line.
 */
const val JWT_EXEMPT_ENDPOINT = "$X_AUTH_TYPE: $JWT_EXEMPT"
const val MAX_AUTH_RETRIES = 1
