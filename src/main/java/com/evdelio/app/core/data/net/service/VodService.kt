/*
 * Declares the video catalogue endpoints as a Retrofit interface and builds a proxy for it with
 * the retrofit instance inherited from API. Callers reach the endpoints through the API property.
 * Each method returns an RxJava Observable that sends the request when subscribed and emits the
 * body parsed as a MyxResponse. That response wraps a video list, a single video, filter options,
 * schedules or a generic Response. Retrofit drops null query arguments from the URL, so the filter
 * endpoints send only the filters a caller supplies.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context
import com.evdelio.app.core.data.net.API
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.Response
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.VideoInfo
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class VodService(context: Context) : API(context), Service {
    /**
     * Created once per service instance from the inherited retrofit; because it is a var, it can
     * be replaced with another VodApi after construction.
     */
    var API: VodApi = retrofit.create(VodApi::class.java)

    interface VodApi {

        // The hls argument is sent unchanged as the include_myx_media query value, and the
        // recommended, trending, filter-options and assessment calls use the same pairing.
        @GET("videos/banner")
        fun getBanner(@Query("include_myx_media") hls: Int): Observable<MyxResponse<List<VideoInfo.Video>>>

        // The Kotlin parameter names differ from the query keys: diff is sent as level, duration
        // as duration_id and category as tag.
        @GET("videos/most-popular")
        fun getMostPopularWorkouts(@Query("instructor_id") instructorId: Int?, @Query("type") type: Int?,
                                   @Query("level") diff: Int?, @Query("duration_id") duration: Int?,
                                   @Query("music") music: Int?, @Query("tag") category: Int?): Observable<MyxResponse<List<VideoInfo.Video>>>

        @GET("videos/{profile_id}/favorites")
        fun getFavoritesWorkout(@Path(value = "profile_id") id: Int, @Query("include_myx_media") includeMyxMedia: Int):
                Observable<MyxResponse<List<VideoInfo.Video>>>

        // page and perPage default to null, so callers that skip them send no paging parameters
        // and get whatever the server returns by default.
        @GET("videos/latest")
        fun getNewReleasesWorkout(@Query("instructor_id") instructorId: Int?, @Query("focus") output: String?,
                                  @Query("level") diff: Int?, @Query("duration_id") duration: Int?,
                                  @Query("type") type: Int?, @Query("music") music: Int?, @Query("tag") category: Int?,
                                  @Query("page") page: Int? = null, @Query("page_size") perPage: Int? = null):
                Observable<MyxResponse<List<VideoInfo.Video>>>

        // Takes the same arguments, query keys and null paging defaults as getNewReleasesWorkout;
        // only the path differs.
        @GET("videos/filtered")
        fun getFilteredVideos(@Query("instructor_id") instructorId: Int?, @Query("focus") output: String?,
                              @Query("level") diff: Int?, @Query("duration_id") duration: Int?,
                              @Query("type") type: Int?, @Query("music") music: Int?, @Query("tag") category: Int?,
                              @Query("page") page: Int? = null, @Query("page_size") perPage: Int? = null):
                Observable<MyxResponse<List<VideoInfo.Video>>>

        @GET("videos/your-workouts/{profileId}")
        fun getWorkouts(@Path(value = "profileId", encoded = true) profileId: Int):
                Observable<MyxResponse<List<VideoInfo.Video>>>

        // Unlike the list endpoints, this emits a single Video, looked up by the video_id query
        // value.
        @GET("videos")
        fun getVideoWithInfo(@Query(value = "video_id", encoded = true) videoId: Int): Observable<MyxResponse<VideoInfo.Video>>

        @GET("videos/recommended")
        fun getRecommendedVideos(@Query("include_myx_media") hls: Int): Observable<MyxResponse<List<VideoInfo.Video>>>

        @GET("videos/trending")
        fun getTrendingVideos(@Query("include_myx_media") hls: Int):
                Observable<MyxResponse<List<VideoInfo.Video>>>

        @GET("videos/filter-options")
        fun getFilterOptions(@Query("include_myx_media") hls: Int): Observable<MyxResponse<FilterOptions>>

        @GET("videos/assessment/")
        fun getAssessmentVideo(@Query("include_myx_media") hls: Int): Observable<MyxResponse<VideoInfo.Video>>

        // Lists schedules by profile id, but deleteScheduledWorkout addresses one entry by its own
        // schedule id.
        @GET("profiles/{profile_id}/workouts/schedules")
        fun getScheduledWorkouts(@Path("profile_id") profileId: Int): Observable<MyxResponse<List<ScheduledVideo>>>

        @DELETE("workouts/schedules/{scheduleId}")
        fun deleteScheduledWorkout(@Path("scheduleId") scheduleId: Int): Observable<MyxResponse<Response>>
    }
}
