/*
 * Declares a source that emits the terms and conditions as an Observable of Data.
 */
package com.evdelio.core.data.misc

import com.evdelio.core.Data
import com.evdelio.core.domain.model.TermsAndConditions

import io.reactivex.Observable

interface GeneralDataSource {
    fun termsAndConditions(): Observable<Data<TermsAndConditions>>
}
