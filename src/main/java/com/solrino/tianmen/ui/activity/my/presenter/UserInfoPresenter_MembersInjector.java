/*
 * Fills the injected field of UserInfoPresenter. The Provider given at construction is asked for a
 * UserInfoService on every injection, and the result is assigned directly to the package-private
 * field.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.net.netservice.UserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenter_MembersInjector
    implements MembersInjector<UserInfoPresenter> {
  private final Provider<UserInfoService> userInfoServiceProvider;

  public UserInfoPresenter_MembersInjector(Provider<UserInfoService> userInfoServiceProvider) {
    this.userInfoServiceProvider = userInfoServiceProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<UserInfoService> userInfoServiceProvider) {
    return new UserInfoPresenter_MembersInjector(userInfoServiceProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // A null target is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoService = userInfoServiceProvider.get();
  }

  /**
   * Does the same assignment for one instance without the null check, so a null instance fails on
   * the field access instead.
   */
  public static void injectUserInfoService(
      UserInfoPresenter instance, Provider<UserInfoService> userInfoServiceProvider) {
    instance.userInfoService = userInfoServiceProvider.get();
  }
}
