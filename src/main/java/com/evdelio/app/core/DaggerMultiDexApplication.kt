package com.evdelio.app.core

import androidx.multidex.MultiDexApplication

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * An application with MultiDex that hosts dagger.android: onCreate injects it through
 * applicationInjector(), and the Dagger fragments (DaggerFragment, MyxDaggerFragment) find their
 * injectors through androidInjector.
 */
abstract class DaggerMultiDexApplication : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /** The component that injects this application. */
    protected abstract fun applicationInjector(): AndroidInjector<out DaggerMultiDexApplication>

    override fun onCreate() {
        super.onCreate()
        @Suppress("UNCHECKED_CAST")
        (applicationInjector() as AndroidInjector<DaggerMultiDexApplication>).inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
