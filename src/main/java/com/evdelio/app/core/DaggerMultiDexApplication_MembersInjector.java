/*
 * Sets the androidInjector field of a DaggerMultiDexApplication from a provider. injectMembers
 * asks the provider for a value on each call and passes it to the static injectAndroidInjector,
 * which does the plain field write and can be called directly by other injectors.
 */
package com.evdelio.app.core;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerMultiDexApplication_MembersInjector implements MembersInjector<DaggerMultiDexApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerMultiDexApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerMultiDexApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerMultiDexApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerMultiDexApplication instance) {
    // The provider is queried here, at injection time, not when the injector is built; the field
    // receives whatever the provider returns for this call.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Also called by EvdeLioApp_MembersInjector, so the field is set the same way for the
   * subclass.
   */
  public static void injectAndroidInjector(DaggerMultiDexApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This direct write needs androidInjector to be visible to this package, so the field cannot
    // be private.
    instance.androidInjector = androidInjector;
  }
}
