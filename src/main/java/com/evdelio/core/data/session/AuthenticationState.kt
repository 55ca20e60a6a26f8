/*
 * Lists three authentication states, keeping an invalid authentication apart from an
 * unauthenticated one.
 */
package com.evdelio.core.data.session

enum class AuthenticationState {
    UNAUTHENTICATED,
    AUTHENTICATED,
    INVALID_AUTHENTICATION
}
