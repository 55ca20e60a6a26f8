package com.evdelio.app.viewmodel.repository

import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.SpecialtyProgramsData
import io.reactivex.Observable

/**
 * The specialty programs, Peak Performance among them, with their weeks and days.
 */
interface IPeakPerformanceRepository {
    fun getSpecialtyPrograms(): Observable<MyxResponse<List<SpecialtyProgramsData>>>

    fun getMySpecialtyProgram(id: String): Observable<MyxResponse<SpecialtyProgramsData>>
}
