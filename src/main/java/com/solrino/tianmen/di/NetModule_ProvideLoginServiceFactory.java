/*
 * Supplies LoginService on every get() by resolving a Retrofit from its provider and passing it to
 * NetModule.provideLoginService. Nothing is cached here.
 */
package com.solrino.tianmen.di;

import com.solrino.tianmen.net.netservice.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLoginServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // The Retrofit is fetched before the module method runs. A null result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideLoginService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }
}
