/*
 * Reads the authentication state from the repository synchronously and wraps it as a success.
 */
package com.evdelio.core.domain.auth

import com.evdelio.core.Data
import com.evdelio.core.data.auth.AuthRepository
import com.evdelio.core.data.session.AuthenticationState
import javax.inject.Inject

/**
 * Checks authentication state for the user.
 */
class CheckAuthenticationStateUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    /**
     * The return type is Data.Success, so callers never handle an error branch from this method.
     */
    operator fun invoke(): Data.Success<AuthenticationState> {
        return Data.Success(authRepository.getAuthenticationState())
    }
}
