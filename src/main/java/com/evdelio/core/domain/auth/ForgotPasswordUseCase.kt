/*
 * Validates the email locally, then hands the reset request to the repository.
 */
package com.evdelio.core.domain.auth

import com.evdelio.core.Data
import com.evdelio.core.data.auth.AuthRepository
import com.evdelio.core.domain.shared.FieldValidationError
import io.reactivex.Observable
import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(email: String?): Observable<Data<String>> {
        // Null and "" are rejected before the repository is called; whitespace-only input passes.
        // After this check the compiler smart-casts email to non-null.
        if (email.isNullOrEmpty()) return Observable.just(Data.Error(FieldValidationError("email", listOf("can't be empty"))))
        return authRepository.forgotPassword(email)
    }
}
