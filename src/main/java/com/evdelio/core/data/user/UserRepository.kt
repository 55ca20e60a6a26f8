/*
 * Declares a repository that lists a user's accounts by user id and fetches one by user and
 * profile id, as Observables of Data.
 */
package com.evdelio.core.data.user

import com.evdelio.core.Data
import com.evdelio.core.domain.model.Account

import io.reactivex.Observable

interface UserRepository {
    fun allProfiles(userId: Int): Observable<Data<List<Account>>>
    fun profileInfo(userId: Int, profileId: Int): Observable<Data<Account>>
}
