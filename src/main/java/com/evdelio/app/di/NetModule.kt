/*
 * Builds the HTTP stack bottom-up: a disk cache, an OkHttp client with auth handling, a Moshi
 * converter with RFC 3339 dates, and a Retrofit builder that combines them. All but the builder
 * are singletons.
 */
package com.evdelio.app.di

import android.content.Context

import com.evdelio.app.core.data.net.interceptor.MyxBasicAuthInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideOkHttpCache(applicationContext: Context): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored directly in the app cache directory.
        val cacheSize: Long = 10 * 1024 * 1024
        return Cache(applicationContext.cacheDir, cacheSize)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideOkHttpClient(
        cache: Cache?,
        myxBasicAuthInterceptor: MyxBasicAuthInterceptor,
        authenticator: Authenticator,
        loggingInterceptor: HttpLoggingInterceptor?
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees requests after the basic-auth interceptor has handled them. Both the cache and the
        // logging interceptor may be null.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .cache(cache)
        okHttpClientBuilder.addInterceptor(myxBasicAuthInterceptor)
        okHttpClientBuilder.authenticator(authenticator)

        if (loggingInterceptor != null) {
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
        return okHttpClientBuilder.build()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideMoshi(): MoshiConverterFactory {
        // nullSafe() maps JSON null to a null Date instead of failing.
        val moshi: Moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .build()
        return MoshiConverterFactory.create(moshi)
    }

    @JvmStatic
    @Provides
    fun provideRetrofitBuilder(
        okHttpClient: OkHttpClient,
        moshi: MoshiConverterFactory
    ): Retrofit.Builder {
        // Not scoped, so each injection gets a fresh Builder that callers finish themselves.
        return Retrofit.Builder()
            .addConverterFactory(moshi)
            .client(okHttpClient)
    }
}
