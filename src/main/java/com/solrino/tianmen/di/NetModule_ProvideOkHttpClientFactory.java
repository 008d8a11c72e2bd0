/*
 * Supplies the OkHttpClient by fetching the logging interceptor from its provider and passing it
 * to NetModule.provideOkHttpClient. Nothing is cached, so each get() calls the module again.
 */
package com.solrino.tianmen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from the module throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideOkHttpClient(interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }
}
