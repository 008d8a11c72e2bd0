/*
 * Supplies ServiceNetService on every get() by resolving a Retrofit from its provider and passing
 * it to NetModule.provideServiceNetService. Nothing is cached here.
 */
package com.solrino.tianmen.di;

import com.solrino.tianmen.net.netservice.ServiceNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideServiceNetServiceFactory implements Factory<ServiceNetService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideServiceNetServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceNetService get() {
    // The Retrofit is fetched before the module method runs. A null result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideServiceNetService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceNetService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideServiceNetServiceFactory(module, retrofitProvider);
  }
}
