/*
 * Builds an OkHttpClient by passing a cache, a basic-auth interceptor, an authenticator and a
 * logging interceptor to NetModule.provideOkHttpClient. The factory holds only providers, and
 * get() resolves all four again on every call. Whether two calls share a client therefore depends
 * on the callers and providers, not on this class.
 */
package com.evdelio.app.di;

import com.evdelio.app.core.data.net.interceptor.MyxBasicAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<MyxBasicAuthInterceptor> myxBasicAuthInterceptorProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The four providers are stored unread, so no dependency is created when the factory is
   * constructed.
   */
  public NetModule_ProvideOkHttpClientFactory(Provider<Cache> cacheProvider,
      Provider<MyxBasicAuthInterceptor> myxBasicAuthInterceptorProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.cacheProvider = cacheProvider;
    this.myxBasicAuthInterceptorProvider = myxBasicAuthInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved left to right in the module method's parameter order: cache, auth
    // interceptor, authenticator, logging interceptor.
    return provideOkHttpClient(cacheProvider.get(), myxBasicAuthInterceptorProvider.get(), authenticatorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(Provider<Cache> cacheProvider,
      Provider<MyxBasicAuthInterceptor> myxBasicAuthInterceptorProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(cacheProvider, myxBasicAuthInterceptorProvider, authenticatorProvider, loggingInterceptorProvider);
  }

  /**
   * Static entry point that lets callers with ready instances skip the providers; it applies the
   * same null check as get().
   */
  public static OkHttpClient provideOkHttpClient(Cache cache,
      MyxBasicAuthInterceptor myxBasicAuthInterceptor, Authenticator authenticator,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(NetModule.provideOkHttpClient(cache, myxBasicAuthInterceptor, authenticator, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
