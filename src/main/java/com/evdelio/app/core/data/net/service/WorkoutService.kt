/*
 * Declares the workout endpoints as a Retrofit interface and builds its proxy from the inherited
 * retrofit instance, exposed through the read-only API property. createWorkout posts a
 * WorkoutInput. Most of the other calls address an existing workout through a workoutId path
 * segment, to rate it, end it, fetch its score or upload heart-rate samples. Each call returns an
 * Observable that sends the request when subscribed and emits the parsed MyxResponse.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context
import com.evdelio.app.core.data.net.API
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
import com.evdelio.model.output.WorkoutEndResponseJson
import com.evdelio.model.output.WorkoutHistory
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class WorkoutService(context: Context) : API(context), Service {
    val API: WorkoutApi = retrofit.create(WorkoutApi::class.java)

    interface WorkoutApi {

        @Deprecated("Use saveRating only")
        @POST("workouts/favorites")
        fun saveFavorite(@Body data: Favorite): Observable<MyxResponse<Response>>


        @POST("workouts")
        fun createWorkout(@Body workoutInput: WorkoutInput): Observable<MyxResponse<WorkoutCreateResponse>>

        // Sends the RatingRequest body with PUT to the workout resource itself, not to a sub-path.
        @PUT("workouts/{workoutId}")
        fun saveRating(@Path(value = "workoutId", encoded = true) workoutId: Int,
                       @Body ratingRequest: RatingRequest): Observable<MyxResponse<RatingResponse>>


        // Kotlin callers that omit isFinished send is_finished=false, so true must be passed
        // explicitly.
        @PUT("workouts/{workoutId}/end")
        fun endWorkout(@Path(value = "workoutId", encoded = true) workoutId: Int,
                       @Query("is_finished") isFinished: Boolean = false): Observable<MyxResponse<WorkoutEndResponseJson>>

        @Deprecated("Deprecated in v3, use profile hr zones")
        @GET("workouts/{workoutId}/hr-zones")
        fun getHRZones(@Path(value = "workoutId", encoded = true) workoutId: Int): Observable<MyxResponse<WorkoutHistory>>

        @Deprecated("Deprecated in v3, use profile hr zones")
        @GET("workouts/myx_hr_zones")
        fun getMyxHRZones(): Observable<MyxResponse<List<MyxHrZone>>>


        // Despite the get prefix, this is a POST with no body; the workout id in the path is its
        // only input.
        @POST("workouts/{workoutId}/myx-score")
        fun getMyxScore(@Path(value = "workoutId", encoded = true) workoutId: Int): Observable<MyxResponse<MyxScore>>

        // Posts a batch of samples as a JSON list; recordHeartRate targets the same path with PUT
        // and a single HeartRate body.
        @POST("workouts/{workoutId}/data")
        fun workoutMetric(@Path(value = "workoutId", encoded = true) workoutId: Int,
                          @Body metric: List<HeartRateMetric.Info>): Observable<MyxResponse<MetricOutput>>

        @Deprecated("Not used anymore")
        @PUT("workouts/{workoutId}/data")
        fun recordHeartRate(@Path(value = "workoutId", encoded = true) workoutId: Int,
                            @Body heartRate: HeartRate): Observable<MyxResponse<Response>>
    }
}
