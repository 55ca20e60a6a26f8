package com.evdelio.app.core

import android.content.Context

import com.evdelio.app.BuildConfig
import com.evdelio.app.core.update.UPDATE_PREFS
import com.evdelio.app.core.update.UpdateRepository
import com.evdelio.app.di.DaggerAppComponent
import com.evdelio.app.util.ReleaseTree
import com.evdelio.common.SharedPrefUtil
import com.evdelio.utils.FirebaseRemoteUtil

import dagger.android.AndroidInjector

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import timber.log.Timber

/**
 * The application: it injects itself with the app's Dagger component and runs the start-up work
 * (logging, remote config defaults, the data wipe after an update, the default font).
 */
class EvdeLioApp : DaggerMultiDexApplication() {

    override fun onCreate() {
        app = this
        super.onCreate()

        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree()) else Timber.plant(ReleaseTree())

        FirebaseRemoteUtil.init()

        UpdateRepository(
            getSharedPreferences(SharedPrefUtil.PREF_NAME, Context.MODE_PRIVATE),
            getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE)
        ).clearIfUpdate(this)

        // Every view inflated in a ViewPump-wrapped context gets the default font.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder().setDefaultFontPath(DEFAULT_FONT).build()
                    )
                )
                .build()
        )
    }

    override fun applicationInjector(): AndroidInjector<EvdeLioApp> =
        DaggerAppComponent.factory().create(this)

    companion object {
        const val DEFAULT_FONT = "fonts/Poppins-Light.ttf"

        private lateinit var app: EvdeLioApp

        /** The running application. */
        @get:JvmName("instance")
        val instance: EvdeLioApp
            get() = app

        fun getInstance(): EvdeLioApp = app
    }
}
