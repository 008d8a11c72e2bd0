/*
 * Fills the injected service field of an AdviceDetailActivity from a provider. injectMembers
 * rejects a null instance and reads the provider once per call.
 */
package com.solrino.tianmen.ui.activity.my;

import com.solrino.tianmen.net.netservice.UserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviceDetailActivity_MembersInjector implements MembersInjector<AdviceDetailActivity> {
  private final Provider<UserInfoService> serviceProvider;

  public AdviceDetailActivity_MembersInjector(Provider<UserInfoService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AdviceDetailActivity> create(
      Provider<UserInfoService> serviceProvider) {
    return new AdviceDetailActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AdviceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Static form without the null check; a null instance fails with NullPointerException on the
   * field write.
   */
  public static void injectService(
      AdviceDetailActivity instance, Provider<UserInfoService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
