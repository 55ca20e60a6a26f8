/*
 * Wraps the workout endpoints of WorkoutService as RxJava Observables through the service
 * inherited from Repository. Calls cover creating a workout, sending heart-rate data and metrics,
 * ending it, and fetching scores, zones and ratings, most of them keyed by workout id. Most
 * methods pass responses through. Ending a workout rebuilds the response, while the score and
 * heart-rate zone calls turn unsuccessful replies into stream errors.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.WorkoutService
import com.evdelio.model.input.RatingRequest
import com.evdelio.model.input.WorkoutInput
import com.evdelio.model.output.Favorite
import com.evdelio.model.output.HeartRate
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.MetricOutput
import com.evdelio.model.output.MyxHrZone
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.MyxScore
import com.evdelio.model.output.RatingResponse
import com.evdelio.model.output.Response
import com.evdelio.model.output.WorkoutCreateResponse
import com.evdelio.model.output.WorkoutEndResponse
import com.evdelio.model.output.WorkoutHistory

import io.reactivex.Observable

import timber.log.Timber

class WorkoutRepository(service: WorkoutService) : Repository<WorkoutService>(service) {

    fun createWorkout(workout: WorkoutInput): Observable<MyxResponse<WorkoutCreateResponse>> {
        return service.API.createWorkout(workout)
            .doOnError { Timber.d(it, "Error service") }
    }

    fun endWorkout(
        workoutId: Int,
        isFinished: Boolean = false,
    ): Observable<MyxResponse<WorkoutEndResponse>> {
        // A MyxResponse.ApiError raised by dataOrThrow is caught and turned into a response with
        // success false and null data, keeping the original message and error. Callers therefore
        // see a normal emission rather than a stream error; other exceptions still propagate.
        return service.API.endWorkout(workoutId, isFinished)
            .map {
                try {
                    // The converted data gets action and message copied from the raw data, then is
                    // wrapped with the original success flag, message and error.
                    val reponse = it.dataOrThrow().toWorkoutEndReponse()
                    reponse.action = it.data?.action
                    reponse.message = it.data?.message

                    MyxResponse(
                        it.success,
                        reponse,
                        it.message,
                        it.error
                    )
                } catch (e: MyxResponse.ApiError) {
                    Timber.e(e, "Error ending workout")

                    MyxResponse(
                        false,
                        null,
                        it.message,
                        it.error
                    )
                }
            }
    }

    fun recordHeartRate(workoutId: Int, heartRate: HeartRate): Observable<MyxResponse<Response>> {
        return service.API.recordHeartRate(workoutId, heartRate)
    }

    fun getMyxScore(workoutId: Int): Observable<MyxResponse<MyxScore>> {
        // Throwing in doOnNext ends the stream with an error. Example: a score of 0 or null with
        // success false throws, using the response message, then the error's user message, then
        // the default text. A score of 0 with success true and no error passes through.
        return service.API.getMyxScore(workoutId).doOnNext {
            val data = it.data
            // A positive score is always accepted, even if the response reports an error
            if ((data?.myxScore ?: 0f) > 0f) return@doOnNext

            if (!it.success || it.error != null) {
                throw Exception(
                    data?.response?.message
                        ?: it.error?.userMessage
                        ?: "There was an error getting your MYX mark."
                )
            }
        }
    }

    fun recordWorkoutMetric(
        workoutId: Int,
        metric: HeartRateMetric,
    ): Observable<MyxResponse<MetricOutput>> {

        // A null heartRate is sent as an empty list.
        return service.API.workoutMetric(workoutId, metric.heartRate?.toList() ?: emptyList())
    }

    fun getHRZones(workoutId: Int): Observable<MyxResponse<WorkoutHistory>> {

        return service.API.getHRZones(workoutId)
    }

    fun getMyxHRZones(): Observable<List<MyxHrZone>> {
        // Yields the zone list itself; an unsuccessful reply, null data or an empty list each
        // become a stream error.
        return service.API.getMyxHRZones().map {
            if (!it.success) {
                throw Exception("Could not get Myx HR Zones")
            }

            it.data?.takeIf { it.isNotEmpty() } ?: throw Exception("No Myx HR Zones received")
        }
    }

    @Deprecated(
        message = "Use saveRate"
    )
    fun saveFavorite(data: Favorite): Observable<MyxResponse<Response>> {
        return service.API.saveFavorite(data)
    }

    fun saveRate(
        workoutId: Int,
        ratingRequest: RatingRequest
    ): Observable<MyxResponse<RatingResponse>> {
        return service.API.saveRating(workoutId, ratingRequest)
    }
}
