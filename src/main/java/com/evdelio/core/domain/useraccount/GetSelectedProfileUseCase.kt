/*
 * Returns the account currently held by the session repository, directly rather than through an
 * observable.
 */
package com.evdelio.core.domain.useraccount

import com.evdelio.core.Data
import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.domain.model.Account
import javax.inject.Inject

class GetSelectedProfileUseCase @Inject constructor(
    private val sessionRepository: SessionRepository
) {
    operator fun invoke(): Data<Account> {
        return sessionRepository.selectedAccount
    }
}
