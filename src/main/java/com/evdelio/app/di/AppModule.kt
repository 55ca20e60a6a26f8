/*
 * Supplies one app-wide SharedPreferences, opened privately under SharedPrefUtil.PREF_NAME from
 * the bound Context.
 */
package com.evdelio.app.di

import android.content.Context
import android.content.SharedPreferences

import com.evdelio.common.SharedPrefUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object AppModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(SharedPrefUtil.PREF_NAME, Context.MODE_PRIVATE)
}
