/*
 * Declares the myx-media video and tag lookups as a Retrofit interface, exposed through the API
 * proxy built from the inherited retrofit instance. Videos can be listed with filters, fetched by
 * tag or fetched by numeric id.
 */
package com.evdelio.app.core.data.net.service

import android.content.Context

import com.evdelio.app.core.data.net.API
import com.evdelio.model.output.MyxMediaTag
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.VideoInfo.Video

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class MyxMediaService(context: Context) : API(context), Service {

    var API: MyxMediaService = retrofit.create(MyxMediaService::class.java)

    interface MyxMediaService {

        // Every filter defaults to null, and Retrofit omits any query parameter whose value is
        // null, so getMyxMediaVideos(page = 1, tagId = 5) requests
        // myx-media/videos?page=1&tag_id=5 and nothing more.
        @GET("myx-media/videos")
        fun getMyxMediaVideos(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("instructor_id") instructorId: Int? = null,
            @Query("duration_id") durationId: Int? = null,
            @Query("tag_id") tagId: Int? = null,
            @Query("type_id") typeId: Int? = null,
            @Query("title") title: String? = null,
            @Query("workout_slug") workoutSlug: String? = null,
            @Query("start_date") startDate: String? = null,
            @Query("end_date") endDate: String? = null,
            @Query("status") status: String? = null,
            @Query("sort_by") sortBy: String? = null,
            @Query("cardinality") cardinality: String? = null,
            @Query("music_id") musicId: Int? = null): Observable<MyxResponse<List<Video>>>

        @GET("myx-media/tags")
        fun getMyxMediaTags(): Observable<MyxResponse<List<MyxMediaTag>>>

        // Both this method and getMyxMediaVideoById hit myx-media/videos/{value}. Here the tag is
        // inserted unescaped because encoded = true, so a tag that contains a slash adds path
        // segments.
        @GET("myx-media/videos/{tag}")
        fun getMyxMediaLiveVideo(@Path(value = "tag", encoded = true) tag: String): Observable<MyxResponse<Video>>

        // The Int id is escaped normally, though digits need no escaping.
        @GET("myx-media/videos/{id}")
        fun getMyxMediaVideoById(@Path("id") videoId: Int): Observable<MyxResponse<Video>>
    }
}
