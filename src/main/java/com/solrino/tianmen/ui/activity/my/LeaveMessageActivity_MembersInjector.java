/*
 * Supplies LeaveMessageActivity with its UserInfoService. The injector keeps a provider and writes
 * the value it returns into the activity's service field on each injectMembers call. create wraps
 * the constructor, and injectService performs the same single field write for a given activity and
 * provider.
 */
package com.solrino.tianmen.ui.activity.my;

import com.solrino.tianmen.net.netservice.UserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveMessageActivity_MembersInjector implements MembersInjector<LeaveMessageActivity> {
  private final Provider<UserInfoService> serviceProvider;

  public LeaveMessageActivity_MembersInjector(Provider<UserInfoService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LeaveMessageActivity> create(
      Provider<UserInfoService> serviceProvider) {
    return new LeaveMessageActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LeaveMessageActivity instance) {
    // A null activity fails with NullPointerException before any value is taken from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      LeaveMessageActivity instance, Provider<UserInfoService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
