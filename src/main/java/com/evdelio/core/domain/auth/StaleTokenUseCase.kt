/*
 * Overwrites the stored access token with the fixed string "stale" synchronously and always
 * returns success.
 */
package com.evdelio.core.domain.auth

import com.evdelio.core.Data
import com.evdelio.core.data.session.AuthStorage
import javax.inject.Inject

// Updates access token with a stale token
class StaleTokenUseCase @Inject constructor(
    private val authStorage: AuthStorage,
) {
    operator fun invoke(): Data<Unit> {
        authStorage.updateAccessToken("stale")
        return Data.Success(Unit)
    }
}
