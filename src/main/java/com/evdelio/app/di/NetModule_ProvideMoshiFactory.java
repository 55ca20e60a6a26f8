/*
 * Supplies the MoshiConverterFactory returned by NetModule.provideMoshi through a single shared,
 * stateless factory instance.
 */
package com.evdelio.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetModule_ProvideMoshiFactory implements Factory<MoshiConverterFactory> {
  @Override
  public MoshiConverterFactory get() {
    return provideMoshi();
  }

  public static NetModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoshiConverterFactory provideMoshi() {
    // A null result from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(NetModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder's static field is created only when create() first reads it, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetModule_ProvideMoshiFactory INSTANCE = new NetModule_ProvideMoshiFactory();
  }
}
