/*
 * Registers a Dagger subcomponent that injects DashboardFragment. The @Binds @IntoMap entry, keyed
 * by DashboardFragment.class, puts that subcomponent's factory into the map dagger.android reads
 * when the fragment asks to be injected.
 */
package com.evdelio.dashboard;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardModule_DashboardFragment$dashboard_debug.DashboardFragmentSubcomponent.class)
public abstract class DashboardModule_DashboardFragment$dashboard_debug {
  /**
   * Dagger only reads the abstract bindings, so the module is never instantiated.
   */
  private DashboardModule_DashboardFragment$dashboard_debug() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
