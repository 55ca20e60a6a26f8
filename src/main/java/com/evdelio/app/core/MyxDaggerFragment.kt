package com.evdelio.app.core

import android.content.Context

import com.evdelio.ui.EvdeLioFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * An EvdeLioFragment that Dagger injects on attach, as DaggerFragment does, before the listener is
 * taken from the host.
 */
abstract class MyxDaggerFragment<T>(layout: Int) : EvdeLioFragment<T>(layout), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
