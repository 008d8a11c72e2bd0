/*
 * Supplies a UserInfoService to the Dagger graph: each get() takes a Retrofit from its provider,
 * passes it to NetModule.provideUserInfoService and returns the result.
 */
package com.solrino.tianmen.di;

import com.solrino.tianmen.net.netservice.UserInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideUserInfoServiceFactory implements Factory<UserInfoService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideUserInfoServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoService get() {
    // Asks the Retrofit provider on every call, so whether the Retrofit is shared depends on that
    // provider; a null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideUserInfoService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideUserInfoServiceFactory(module, retrofitProvider);
  }
}
