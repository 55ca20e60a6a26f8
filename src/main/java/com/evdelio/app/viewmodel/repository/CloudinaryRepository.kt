package com.evdelio.app.viewmodel.repository

import android.content.Context
import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.CloudinaryService
import com.evdelio.model.output.CloudinaryImage
import io.reactivex.Observable
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads profile photos with a signed upload. The api key and secret are settings (the system
 * properties evdelio.cloudinary.api_key and evdelio.cloudinary.api_secret); none is built in.
 */
class CloudinaryRepository(service: CloudinaryService) : Repository<CloudinaryService>(service) {

    /**
     * A photo that replaces previousUrl keeps that image's public id, so the old one is
     * overwritten.
     */
    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun uploadCloudinaryImage(context: Context, image: File, previousUrl: String?): Observable<CloudinaryImage> {
        val apiKey = System.getProperty("evdelio.cloudinary.api_key", "")
        val timestamp = System.currentTimeMillis() / 1000
        val file = MultipartBody.Part.createFormData(
            "file", image.name, RequestBody.create(MediaType.parse("image/*"), image)
        )
        val publicId = previousUrl?.substringAfterLast('/')?.substringBeforeLast('.')?.takeIf { it.isNotBlank() }
        return if (publicId == null) {
            service.API.uploadImage(file, apiKey, timestamp, sign("timestamp=$timestamp"))
        } else {
            service.API.updateImage(file, apiKey, publicId, timestamp, sign("public_id=$publicId&timestamp=$timestamp"))
        }
    }

    /**
     * The upload signature: the SHA-1 hex of the sorted parameters followed by the api secret.
     */
    private fun sign(parameters: String): String {
        val secret = System.getProperty("evdelio.cloudinary.api_secret", "")
        return MessageDigest.getInstance("SHA-1").digest((parameters + secret).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
