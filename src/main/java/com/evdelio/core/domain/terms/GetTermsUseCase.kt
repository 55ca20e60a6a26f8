/*
 * Fetches terms and conditions by passing the call straight to the terms repository and returning
 * its observable unchanged.
 */
package com.evdelio.core.domain.terms

import com.evdelio.core.Data
import com.evdelio.core.data.misc.TermsRepository
import com.evdelio.core.domain.model.TermsAndConditions
import io.reactivex.Observable
import javax.inject.Inject

class GetTermsUseCase @Inject constructor(private val termsRepository: TermsRepository) {
    operator fun invoke(): Observable<Data<TermsAndConditions>> = termsRepository.getTerms()
}
