/*
 * Supplies SettingService on every get() by resolving a Retrofit from its provider and passing it
 * to NetModule.provideSettingService. Nothing is cached here.
 */
package com.solrino.tianmen.di;

import com.solrino.tianmen.net.netservice.SettingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideSettingServiceFactory implements Factory<SettingService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideSettingServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingService get() {
    // The Retrofit is fetched before the module method runs. A null result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideSettingService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideSettingServiceFactory(module, retrofitProvider);
  }
}
