/*
 * Exposes a user's credit cards to the view models as RxJava Observables: listing them by user id
 * and making one the primary card. Each call goes straight to the API object of the injected
 * CreditCardService and returns its Observable unchanged.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.CreditCardService
import com.evdelio.model.input.ChangeCardInput
import com.evdelio.model.output.CreditCardOutput
import com.evdelio.model.output.MyxResponse
import io.reactivex.Observable

class CreditCardRepository(service: CreditCardService) : Repository<CreditCardService>(service) {

    fun getCards(userId: Int): Observable<MyxResponse<CreditCardOutput>> =
        service.API.getCards(userId)

    fun setAsPrimaryCard(userId: Int, input: ChangeCardInput): Observable<MyxResponse<CreditCardOutput>> =
        service.API.setAsPrimaryCard(userId, input)
}
