/*
 * Declares Cloudinary's image upload as a Retrofit interface and exposes its proxy through API,
 * built from CloudinaryAPI's retrofit instance; unlike the other services it needs no Context.
 */
package com.evdelio.app.core.data.net.service

import com.evdelio.app.core.data.net.CloudinaryAPI
import com.evdelio.model.output.CloudinaryImage

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

class CloudinaryService : CloudinaryAPI(), Service {

    var API: CloudinaryService = retrofit.create(CloudinaryService::class.java)

    interface CloudinaryService {
        // The file goes as a multipart part, while api_key, timestamp and signature are query
        // parameters supplied by the caller.
        @Multipart
        @POST("image/upload")
        fun uploadImage(
            @Part file: MultipartBody.Part,
            @Query("api_key") apiKey: String,
            @Query("timestamp") timestamp: Long,
            @Query("signature") signature: String,
        ): Observable<CloudinaryImage>

        // Same endpoint as uploadImage, with public_id added to name the asset being written.
        @Multipart
        @POST("image/upload")
        fun updateImage(
            @Part file: MultipartBody.Part,
            @Query("api_key") apiKey: String,
            @Query("public_id") publicId: String,
            @Query("timestamp") timestamp: Long,
            @Query("signature") signature: String,
        ): Observable<CloudinaryImage>
    }
}
