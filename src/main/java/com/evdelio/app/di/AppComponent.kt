/*
 * Root Dagger graph for the application, built from the listed modules. The Context given to the
 * factory is the only outside input, and bindings marked Singleton live as long as this component.
 */
package com.evdelio.app.di

import android.content.Context

import com.evdelio.app.core.EvdeLioApp
import com.evdelio.common.di.ViewModelBuilder
import com.evdelio.dashboard.DashboardModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AppModule::class, AndroidInjectionModule::class,
        ViewModelBuilder::class, DashboardModule::class, HomeModule::class, NetModule::class ]
)
/**
 * Injects EvdeLioApp with the bindings from the listed modules.
 */
interface AppComponent : AndroidInjector<EvdeLioApp> {
    /**
     * Exposes the Context bound in create().
     */
    fun applicationContext() : Context

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance applicationContext: Context) : AppComponent
    }
}
