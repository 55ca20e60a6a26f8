/*
 * Declares a subcomponent for HomeFragment and binds its factory into the class-keyed map of
 * injector factories under HomeFragment.class. That is the key DaggerAppComponent uses for its
 * home fragment entry.
 */
package com.evdelio.app.di;

import com.evdelio.app.view.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeModule_HomeFragment$app_localDebug.HomeFragmentSubcomponent.class)
public abstract class HomeModule_HomeFragment$app_localDebug {
  /**
   * Holds only abstract declarations, so the private constructor keeps it from being instantiated.
   */
  private HomeModule_HomeFragment$app_localDebug() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
