/*
 * Lets Dagger generate a subcomponent that injects HomeFragment.
 */
package com.evdelio.app.di

import com.evdelio.app.view.home.HomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeModule {
    @ContributesAndroidInjector
    internal abstract fun homeFragment(): HomeFragment
}
