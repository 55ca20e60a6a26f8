/*
 * Declares the remote side of sign-in and password reset, each answering with an Observable
 * wrapping its result in Data.
 */
package com.evdelio.core.data.session

import com.evdelio.core.Data
import com.evdelio.core.domain.model.LoginInfo

import io.reactivex.Observable

interface AuthDataSource {
    fun signIn(email: String, password: String): Observable<Data<LoginInfo>>
    fun forgotPassword(email: String): Observable<Data<String>>
}
