/*
 * Declares the authentication contract: sign-in, sign-out, password reset, profile selection and
 * sign-in state, mostly as RxJava Observables of Data. The session package declares an interface
 * with this same name and the same signatures.
 */
package com.evdelio.core.data.auth

import com.evdelio.core.Data
import com.evdelio.core.data.session.AuthenticationState
import com.evdelio.core.domain.model.LoginInfo
import com.evdelio.core.domain.model.Profile

import io.reactivex.Observable

interface AuthRepository {
    fun signIn(email: String, password: String): Observable<Data<LoginInfo>>
    fun signOut(): Observable<Data<Unit>>
    fun updateProfiles(profiles: List<Profile>)
    fun selectedProfile(): Observable<Data<Profile>>
    fun selectProfile(profile: Profile): Observable<Data<Unit>>
    /**
     * Returns directly rather than through an Observable, so callers read the state without
     * subscribing.
     */
    fun getAuthenticationState(): AuthenticationState
    fun getLoginInfo(): Observable<LoginInfo>
    fun isSignedIn(): Observable<Boolean>
    fun forgotPassword(email: String): Observable<Data<String>>
}
