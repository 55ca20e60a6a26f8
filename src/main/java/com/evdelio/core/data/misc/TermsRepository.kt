/*
 * Declares a repository that gives the terms and conditions as an Observable of Data.
 */
package com.evdelio.core.data.misc

import com.evdelio.core.Data
import com.evdelio.core.domain.model.TermsAndConditions

import io.reactivex.Observable

interface TermsRepository {
    fun getTerms(): Observable<Data<TermsAndConditions>>
}
