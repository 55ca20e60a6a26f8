/*
 * Builds the Retrofit instance that subclasses use to create service interfaces. It is backed by
 * an OkHttp client with connectivity, error and basic-auth interceptors plus an authenticator.
 * Construction runs in declaration order: auth storage is read from private shared preferences,
 * then the client and Retrofit are built in init. Last, an AuthService is created from that
 * Retrofit and wrapped in an AuthRepository, which becomes the authenticator's token provider.
 */
package com.evdelio.app.core.data.net

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.evdelio.app.BuildConfig
import com.evdelio.app.core.data.net.interceptor.ErrorInterceptor
import com.evdelio.app.core.data.net.interceptor.LoggingInterceptor
import com.evdelio.app.core.data.net.interceptor.MyxAuthenticator
import com.evdelio.app.core.data.net.interceptor.MyxBasicAuthInterceptor
import com.evdelio.app.core.data.net.interceptor.NetworkConnectionInterceptor
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.util.AuthStorage
import com.evdelio.app.util.IOUtils
import com.evdelio.app.util.SharedPrefsAuthStorage
import com.evdelio.app.viewmodel.repository.AuthRepository
import com.evdelio.common.SharedPrefUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class API(var context: Context) {
    /**
     * Created before the client so the same instance can be attached in provideHttpClient and
     * given its token provider only afterwards.
     */
    private val authenticator = MyxAuthenticator()
    private val authStorage: AuthStorage =
        provideSharedPrefsAuthStorage(provideSharedPreferences(context))
    protected var retrofit: Retrofit
        private set
    private val authService: AuthService.AuthService
    private fun getGsonConfig(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd")
            .create()
    }

    private fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SharedPrefUtil.PREF_NAME, Context.MODE_PRIVATE)
    }

    private fun provideSharedPrefsAuthStorage(sharedPreferences: SharedPreferences): AuthStorage {
        return SharedPrefsAuthStorage(sharedPreferences)
    }

    private fun provideMyxBasicAuthInterceptor(
        authStorage: AuthStorage,
        context: Context
    ): MyxBasicAuthInterceptor {
        // A null serial number becomes "Unknown", so the interceptor always receives a non-null
        // string.
        var s = IOUtils.getSerialNumber(context)
        if (s == null) s = "Unknown"
        return MyxBasicAuthInterceptor(authStorage, s)
    }

    private fun provideHttpClient(): OkHttpClient {
        // Redirects are not followed, so a 3xx response is returned as is. Interceptors run in the
        // order added, with the debug-only logger last.
        val builder = OkHttpClient.Builder()
            .followRedirects(false)
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .addInterceptor(NetworkConnectionInterceptor(context))
            .addInterceptor(ErrorInterceptor(context))
            .addInterceptor(provideMyxBasicAuthInterceptor(authStorage, context))
            .authenticator(authenticator)
        if (BuildConfig.DEBUG) {
            builder.addInterceptor(LoggingInterceptor())
        }
        return builder.build()
    }

    private fun initAuthenticator() {
        val authRepository = AuthRepository(authStorage, authService)
        authenticator.tokenProvider = authRepository
    }

    init {
        retrofit = Retrofit.Builder()
            .baseUrl(API_BASE)
            .addConverterFactory(GsonConverterFactory.create(getGsonConfig()))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .client(provideHttpClient())
            .build()
        // The auth service comes from this same Retrofit, so its calls pass through this client
        // too. initAuthenticator must follow it because AuthRepository needs the service, which is
        // why the token provider is set after the client already exists.
        authService = retrofit.create(AuthService.AuthService::class.java)
        initAuthenticator()
    }
}

/**
 * Ends with "/" as Retrofit requires, so relative endpoint paths append to it. A setting: the system
 * property evdelio.api.base points a run at another backend, such as the stand-in on this machine.
 */
internal val API_BASE: String
    get() = System.getProperty("evdelio.api.base", "https://preprod.dev.api-host.example/preprod/v3/")
