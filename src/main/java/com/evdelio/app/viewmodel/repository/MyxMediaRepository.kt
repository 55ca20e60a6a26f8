/*
 * Implements IMyxMediaRepository by forwarding each call, with its arguments unchanged, to the API
 * object of the injected MyxMediaService. The view models can then depend on the interface while
 * the service performs the requests.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.MyxMediaService
import com.evdelio.model.output.MyxMediaTag
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.VideoInfo.Video
import io.reactivex.Observable

class MyxMediaRepository(service: MyxMediaService) : Repository<MyxMediaService>(service), IMyxMediaRepository {

    override fun getMyxMediaTags(): Observable<MyxResponse<List<MyxMediaTag>>> =
        service.API.getMyxMediaTags()

    /**
     * An override cannot redeclare defaults, so the nulls declared in IMyxMediaRepository apply.
     * Each filter, null included, is passed to the API by name, so a reordering of that method's
     * parameters cannot mix them up.
     */
    override fun getMyxMediaVideos(
        page: Int?,
        pageSize: Int?,
        instructorId: Int?,
        durationId: Int?,
        tagId: Int?,
        typeId: Int?,
        musicId: Int?
    ): Observable<MyxResponse<List<Video>>> =
        service.API.getMyxMediaVideos(
            page = page,
            pageSize = pageSize,
            instructorId = instructorId,
            durationId = durationId,
            tagId = tagId,
            typeId = typeId,
            musicId = musicId
        )

    override fun getMyxMediaLiveVideo(tag: String): Observable<MyxResponse<Video>> =
        service.API.getMyxMediaLiveVideo(tag)

    override fun getMyxMediaVideoById(videoId: Int): Observable<MyxResponse<Video>> =
        service.API.getMyxMediaVideoById(videoId)
}
