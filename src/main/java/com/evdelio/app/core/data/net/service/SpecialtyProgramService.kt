/*
 * Declares the specialty program list and single-program lookup as a Retrofit interface whose
 * proxy sits in API, built from the inherited retrofit instance.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context

import com.evdelio.app.core.data.net.API
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.SpecialtyProgramsData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

class SpecialtyProgramService(context: Context) : API(context), Service {

    var API: SpecialtyProgramService = retrofit.create(SpecialtyProgramService::class.java)

    interface SpecialtyProgramService {

        @GET("specialty-programs")
        fun getSpecialtyPrograms(): Observable<MyxResponse<List<SpecialtyProgramsData>>>

        // The String id is inserted without escaping because encoded = true, so it must already be
        // URL-safe.
        @GET("specialty-programs/{id}")
        fun getMySpecialtyProgram(@Path(value = "id", encoded = true) id: String): Observable<MyxResponse<SpecialtyProgramsData>>
    }
}
