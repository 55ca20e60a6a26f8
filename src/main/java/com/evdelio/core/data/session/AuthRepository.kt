/*
 * Declares the session-level authentication contract used by callers: sign-in, sign-out, password
 * reset, and listing and choosing profiles. Most calls return RxJava Observables of Data.
 */
package com.evdelio.core.data.session

import com.evdelio.core.Data
import com.evdelio.core.domain.model.LoginInfo
import com.evdelio.core.domain.model.Profile

import io.reactivex.Observable

interface AuthRepository {
    fun signIn(email: String, password: String): Observable<Data<LoginInfo>>
    fun signOut(): Observable<Data<Unit>>
    /**
     * Returns nothing, so unlike selectProfile no completion or failure reaches the caller.
     */
    fun updateProfiles(profiles: List<Profile>)
    fun selectedProfile(): Observable<Data<Profile>>
    fun selectProfile(profile: Profile): Observable<Data<Unit>>
    /**
     * Synchronous, unlike the Observable-returning members.
     */
    fun getAuthenticationState(): AuthenticationState
    fun getLoginInfo(): Observable<LoginInfo>
    fun isSignedIn(): Observable<Boolean>
    fun forgotPassword(email: String): Observable<Data<String>>
}
