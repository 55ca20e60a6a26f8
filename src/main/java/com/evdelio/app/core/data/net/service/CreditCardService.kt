/*
 * Declares the credit card endpoints under users/{userId}/credit-cards as a Retrofit interface,
 * exposed through the API proxy built from the inherited retrofit instance. A card is added by
 * posting a StripeToken, cards are listed, and one is marked as default.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context

import com.evdelio.app.core.data.net.API
import com.evdelio.model.input.ChangeCardInput
import com.evdelio.model.output.CreditCardOutput
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.Response
import com.evdelio.model.output.StripeToken

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class CreditCardService(context: Context) : API(context), Service {

    var API: CreditCardService = retrofit.create(CreditCardService::class.java)

    interface CreditCardService {

        // The card travels as a Stripe token in the JSON body rather than as raw card details.
        @POST("users/{userId}/credit-cards")
        fun createCard(@Path(value = "userId") userId: Int, @Body token: StripeToken): Observable<MyxResponse<Response>>

        @GET("users/{userId}/credit-cards")
        fun getCards(@Path(value = "userId") userId: Int): Observable<MyxResponse<CreditCardOutput>>

        // Posts the ChangeCardInput to the default sub-path; the reply uses the same card type as
        // getCards.
        @POST("users/{userId}/credit-cards/default")
        fun setAsPrimaryCard(@Path(value = "userId") userId: Int, @Body input: ChangeCardInput): Observable<MyxResponse<CreditCardOutput>>

    }
}
