/*
 * Sets the service field of an AddCardActivity from a UserInfoService provider. injectMembers
 * checks for a null activity first, while the static helper assigns directly with a provider
 * supplied by the caller.
 */
package com.solrino.tianmen.ui.activity.my;

import com.solrino.tianmen.net.netservice.UserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardActivity_MembersInjector
    implements MembersInjector<AddCardActivity> {
  private final Provider<UserInfoService> serviceProvider;

  public AddCardActivity_MembersInjector(Provider<UserInfoService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddCardActivity> create(
      Provider<UserInfoService> serviceProvider) {
    return new AddCardActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AddCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so whether activities share one service instance
    // depends on its scope.
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      AddCardActivity instance, Provider<UserInfoService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
