/*
 * Injects the androidInjector field of a MyxDaggerFragment, whatever its type argument T. The
 * provider is read on each injectMembers call and the value handed to the static setter, which
 * other code can call to set the field without a provider.
 */
package com.evdelio.app.core;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyxDaggerFragment_MembersInjector<T> implements MembersInjector<MyxDaggerFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyxDaggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * T is only carried through the types, so one injector behaves the same for every T.
   */
  public static <T> MembersInjector<MyxDaggerFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyxDaggerFragment_MembersInjector<T>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyxDaggerFragment<T> instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <T> void injectAndroidInjector(MyxDaggerFragment<T> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write, so androidInjector must be visible to this package.
    instance.androidInjector = androidInjector;
  }
}
