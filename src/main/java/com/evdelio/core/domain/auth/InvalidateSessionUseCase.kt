/*
 * Removes the stored access token synchronously and always reports success.
 */
package com.evdelio.core.domain.auth

import com.evdelio.core.Data
import com.evdelio.core.data.session.AuthStorage
import javax.inject.Inject

class InvalidateSessionUseCase @Inject constructor(
    private val authStorage: AuthStorage,
) {
    operator fun invoke(): Data<Unit> {
        authStorage.removeAccessToken()
        return Data.Success(Unit)
    }
}
