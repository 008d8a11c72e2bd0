/*
 * Supplies InformationService on every get() by resolving a Retrofit from its provider and passing
 * it to NetModule.provideInformationService. Nothing is cached here.
 */
package com.solrino.tianmen.di;

import com.solrino.tianmen.net.netservice.InformationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideInformationServiceFactory implements Factory<InformationService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideInformationServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InformationService get() {
    // The Retrofit is fetched before the module method runs. A null result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideInformationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideInformationServiceFactory(module, retrofitProvider);
  }
}
