/*
 * Selects an account in two places: the session repository directly, and the auth repository as a
 * Profile.
 */
package com.evdelio.core.domain.useraccount

import com.evdelio.core.Data
import com.evdelio.core.data.auth.AuthRepository
import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.domain.model.Account
import io.reactivex.Observable
import javax.inject.Inject

class SelectProfileUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository
) {

    operator fun invoke(account: Account): Observable<Data<Unit>> {
        // This runs as soon as invoke is called, so the session changes even if the returned
        // observable is never subscribed.
        sessionRepository.selectAccount(account)
        return authRepository.selectProfile(account.asProfile())
    }
}
