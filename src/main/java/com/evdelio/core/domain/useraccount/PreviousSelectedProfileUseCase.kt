/*
 * Exposes the auth repository's selected-profile stream unchanged; GetWorkoutHistoryUseCase uses
 * it to choose whose history to load.
 */
package com.evdelio.core.domain.useraccount

import com.evdelio.core.Data
import com.evdelio.core.data.auth.AuthRepository
import com.evdelio.core.domain.model.Profile
import io.reactivex.Observable
import javax.inject.Inject

class PreviousSelectedProfileUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(): Observable<Data<Profile>> {
        return authRepository.selectedProfile()
    }
}
