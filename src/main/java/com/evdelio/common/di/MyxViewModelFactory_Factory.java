/*
 * Supplies MyxViewModelFactory instances to the dependency graph from a provider of the map that
 * ties each ViewModel class to its own provider. create wraps that map provider, and get()
 * resolves the map and hands it to newInstance. newInstance builds the factory directly, so a
 * caller that already holds a map can skip the provider.
 */
package com.evdelio.common.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MyxViewModelFactory_Factory implements Factory<MyxViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public MyxViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MyxViewModelFactory get() {
    // The map is asked for on every get(); DaggerAppComponent wraps this factory in DoubleCheck, so
    // it is built once there.
    return newInstance(creatorsProvider.get());
  }

  public static MyxViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new MyxViewModelFactory_Factory(creatorsProvider);
  }

  public static MyxViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new MyxViewModelFactory(creators);
  }
}
