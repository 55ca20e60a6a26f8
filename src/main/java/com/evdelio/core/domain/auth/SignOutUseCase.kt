/*
 * Ends the local session, then returns the repository's sign-out stream.
 */
package com.evdelio.core.domain.auth

import com.evdelio.core.Data
import com.evdelio.core.data.auth.AuthRepository
import com.evdelio.core.data.session.SessionRepository
import io.reactivex.Observable
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository,
) {
    operator fun invoke(): Observable<Data<Unit>> {
        // This runs as soon as invoke is called, before anyone subscribes, and whatever the
        // sign-out outcome.
        sessionRepository.endSession()
        return authRepository.signOut()
    }
}
