/*
 * Supplies the Gson converter factory by calling NetModule.provideGsonConverterFactory on each
 * get(); this class keeps no instance of its own.
 */
package com.solrino.tianmen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetModule module;

  public NetModule_ProvideGsonConverterFactoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(NetModule module) {
    return new NetModule_ProvideGsonConverterFactoryFactory(module);
  }
}
