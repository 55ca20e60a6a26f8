/*
 * Loads every profile of the logged-in user and stores them back into the auth repository as
 * profiles. It then emits them ordered by profile number.
 */
package com.evdelio.core.domain.useraccount

import com.evdelio.core.Data
import com.evdelio.core.data.auth.AuthRepository
import com.evdelio.core.data.user.UserRepository
import com.evdelio.core.domain.model.Account
import com.evdelio.core.successDataOrThrow
import io.reactivex.Observable
import javax.inject.Inject

class GetAllProfilesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository
) {

    operator fun invoke(): Observable<Data<List<Account>>> {
        return authRepository.getLoginInfo()
            .flatMap { loginInfo ->
                userRepository.allProfiles(loginInfo.userId).map {
                    // If this throws, RxJava delivers it as onError, not as a Data.Error, and
                    // updateProfiles is skipped.
                    val accounts = it.successDataOrThrow()
                    authRepository.updateProfiles(accounts.map { it.asProfile() })
                    Data.Success(accounts.sortedBy { it.profileNumber })
                }
            }
    }
}
