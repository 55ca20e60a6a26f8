/*
 * Gives the view models the instructor list as an Observable of a MyxResponse. The call passes
 * unchanged to the API object of InstructorService.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.InstructorService
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.MyxResponse
import io.reactivex.Observable

class InstructorRepository(service: InstructorService) : Repository<InstructorService>(service) {

    fun getInstructors(): Observable<MyxResponse<List<Instructor>>> =
        service.API.getInstructors()
}
