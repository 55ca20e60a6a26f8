/*
 * Creates a Retrofit.Builder from an OkHttpClient and a MoshiConverterFactory via
 * NetModule.provideRetrofitBuilder. Both providers are resolved on every get(), and a new builder
 * result is requested each time.
 */
package com.evdelio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiProvider;

  public NetModule_ProvideRetrofitBuilderFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is resolved before the Moshi converter factory, matching the module method's
    // parameter order.
    return provideRetrofitBuilder(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetModule_ProvideRetrofitBuilderFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiProvider) {
    return new NetModule_ProvideRetrofitBuilderFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient,
      MoshiConverterFactory moshi) {
    // A null builder from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(NetModule.provideRetrofitBuilder(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
