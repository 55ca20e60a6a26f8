/*
 * Produces an OkHttp Cache by passing the application context to NetModule.provideOkHttpCache.
 * Nothing is cached here, so each get() reads the context provider and calls the module method
 * again.
 */
package com.evdelio.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final Provider<Context> applicationContextProvider;

  public NetModule_ProvideOkHttpCacheFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Cache get() {
    // The context is fetched at call time rather than at construction, so the provider may be
    // supplied before its value exists.
    return provideOkHttpCache(applicationContextProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(
      Provider<Context> applicationContextProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(applicationContextProvider);
  }

  public static Cache provideOkHttpCache(Context applicationContext) {
    // If the module method returns null, this throws a NullPointerException with the message
    // instead of handing null to dependents.
    return Preconditions.checkNotNull(NetModule.provideOkHttpCache(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
