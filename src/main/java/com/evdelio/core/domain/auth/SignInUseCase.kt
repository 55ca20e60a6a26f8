/*
 * Validates email and password locally, then delegates sign-in to the repository.
 */
package com.evdelio.core.domain.auth

import com.evdelio.core.Data
import com.evdelio.core.data.auth.AuthRepository
import com.evdelio.core.domain.model.LoginInfo
import com.evdelio.core.domain.shared.FieldValidationError
import io.reactivex.Observable
import javax.inject.Inject

class SignInUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(email: String?, password: String?): Observable<Data<LoginInfo>> {
        // Email is checked first, so when both fields are empty only the email error is returned.
        // Whitespace-only values pass both checks.
        return when {
            email.isNullOrEmpty() -> Observable.just(Data.Error(FieldValidationError("email", listOf("can't be empty"))))
            password.isNullOrEmpty() -> Observable.just(Data.Error(FieldValidationError("password", listOf("can't be empty"))))
            else -> authRepository.signIn(email, password)
        }
    }
}
