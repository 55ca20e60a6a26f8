/*
 * Maps each login info emitted by the repository to Data.Success.
 */
package com.evdelio.core.domain.auth

import com.evdelio.core.Data
import com.evdelio.core.data.auth.AuthRepository
import com.evdelio.core.domain.model.LoginInfo
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Check if user is signed in.
 */
class CheckPreviousSignInUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(): Observable<Data<LoginInfo>> {
        // Repository errors are not mapped here, so they reach subscribers as onError.
        return authRepository.getLoginInfo().map { Data.Success(it) }
    }
}
