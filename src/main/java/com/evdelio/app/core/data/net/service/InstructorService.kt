/*
 * Wraps the single coaches endpoint in a Retrofit proxy held in API; getInstructors takes no
 * arguments and returns the list wrapped in MyxResponse.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context

import com.evdelio.app.core.data.net.API
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.MyxResponse

import io.reactivex.Observable

import retrofit2.http.GET

class InstructorService(context: Context) : API(context), Service {

    var API: InstructorService = retrofit.create(InstructorService::class.java)

    interface InstructorService {
        @GET("coaches")
        fun getInstructors(): Observable<MyxResponse<List<Instructor>>>

    }
}
