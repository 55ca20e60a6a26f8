/*
 * Injects an EvdeLioApp by setting its inherited androidInjector field, reusing the static setter
 * of DaggerMultiDexApplication_MembersInjector rather than writing the field itself.
 */
package com.evdelio.app.core;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EvdeLioApp_MembersInjector implements MembersInjector<EvdeLioApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EvdeLioApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<EvdeLioApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EvdeLioApp_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EvdeLioApp instance) {
    // The only member set is the superclass field, and a fresh provider value is fetched for every
    // injection.
    DaggerMultiDexApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
