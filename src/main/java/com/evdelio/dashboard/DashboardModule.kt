/*
 * Adds DashboardViewModel to Dagger's ViewModel map under its class key, and has Dagger generate
 * the injector that fills DashboardFragment's fields.
 */
package com.evdelio.dashboard

import androidx.lifecycle.ViewModel
import com.evdelio.common.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DashboardModule {

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    @ContributesAndroidInjector
    internal abstract fun dashboardFragment(): DashboardFragment
}
