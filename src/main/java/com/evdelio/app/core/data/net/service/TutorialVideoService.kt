/*
 * Declares the tutorials endpoint as a Retrofit interface, reached through the API proxy built
 * from the inherited retrofit instance.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context

import com.evdelio.app.core.data.net.API
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.TutorialInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

class TutorialVideoService(context: Context) : API(context), Service {

    var API: TutorialVideoService = retrofit.create(TutorialVideoService::class.java)

    interface TutorialVideoService {

        // all is always sent, as all=true or all=false, because a non-null Boolean is never
        // dropped.
        @GET("tutorials")
        fun getTutorials(@Query(value = "all") all: Boolean): Observable<MyxResponse<List<TutorialInfo>>>
    }
}
