/*
 * Binds MyxViewModelFactory as the ViewModelProvider.Factory, so injections of that interface
 * receive it.
 */
package com.evdelio.common.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Dagger module for ViewModels
 */
@Module
abstract class ViewModelBuilder {
    @Binds
    internal abstract fun bindViewModelFactory(
        factory: MyxViewModelFactory
    ): ViewModelProvider.Factory
}
