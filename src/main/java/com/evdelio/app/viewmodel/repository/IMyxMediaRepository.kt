package com.evdelio.app.viewmodel.repository

import com.evdelio.model.output.MyxMediaTag
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.VideoInfo.Video
import io.reactivex.Observable

/**
 * The MyxMedia catalogue: its tags, its videos (filtered and paged), a tag's live video and a
 * video by id.
 */
interface IMyxMediaRepository {
    fun getMyxMediaTags(): Observable<MyxResponse<List<MyxMediaTag>>>

    fun getMyxMediaVideos(
        page: Int? = null,
        pageSize: Int? = null,
        instructorId: Int? = null,
        durationId: Int? = null,
        tagId: Int? = null,
        typeId: Int? = null,
        musicId: Int? = null
    ): Observable<MyxResponse<List<Video>>>

    fun getMyxMediaLiveVideo(tag: String): Observable<MyxResponse<Video>>

    fun getMyxMediaVideoById(videoId: Int): Observable<MyxResponse<Video>>
}
