/*
 * Defines the three states a peak performance screen can show: loaded program data, a failure
 * carrying its error, or processing.
 */
package com.evdelio.app.view.home.peakperformance

import com.evdelio.model.output.SpecialtyProgramsData

/**
 * Peak Performance UI model
 */

sealed class PeakPerformanceUIModel {
    data class PeakPerformanceDataLoaded(val data: SpecialtyProgramsData) : PeakPerformanceUIModel()
    data class Failure(val error: Throwable) : PeakPerformanceUIModel()
    object Processing : PeakPerformanceUIModel()
}
