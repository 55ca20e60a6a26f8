package com.evdelio.app.core.data.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.evdelio.app.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class CloudinaryAPI {
    /**
     * Retrieves an instance of the configured Retrofit class.
     */
    protected var retrofit: Retrofit
        private set

    /**
     * Builds and returns the appropriate Gson configuration for use with deserializing JSON
     * API responses.
     */
    private fun getGsonConfig(): Gson {
        // Plain Gson defaults, with no date format set here.
        return GsonBuilder()
            .create()
    }

    /**
     * The trailing "/" lets Retrofit resolve relative paths against this base. A setting: the
     * system property evdelio.cloudinary.base points a run at another image host.
     */
    private val API_BASE = System.getProperty("evdelio.cloudinary.base", "https://api.cloudinary.com/v1_1/CLOUD_NAME/")
    init {
        // No timeouts or auth interceptors are set, so OkHttp defaults apply to these calls.
        val okhttp = OkHttpClient.Builder()
        if (BuildConfig.DEBUG) {
            val logging = HttpLoggingInterceptor()
            // BASIC logs only request and response lines, without headers or bodies.
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
            okhttp.addInterceptor(logging)
        }

        retrofit = Retrofit.Builder()
            .baseUrl(API_BASE)
            .addConverterFactory(GsonConverterFactory.create(getGsonConfig()))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create())
            .client(okhttp.build())
            .build()
    }
}
