/*
 * Implements IPeakPerformanceRepository over SpecialtyProgramService. The program list and a
 * single program looked up by its string id are each fetched by forwarding the call to the
 * service's API object and returning its Observable unchanged.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.SpecialtyProgramService
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.SpecialtyProgramsData
import io.reactivex.Observable

class PeakPerformanceRepository(service: SpecialtyProgramService) :
    Repository<SpecialtyProgramService>(service), IPeakPerformanceRepository {

    override fun getSpecialtyPrograms(): Observable<MyxResponse<List<SpecialtyProgramsData>>> =
        service.API.getSpecialtyPrograms()

    override fun getMySpecialtyProgram(id: String): Observable<MyxResponse<SpecialtyProgramsData>> =
        service.API.getMySpecialtyProgram(id)
}
