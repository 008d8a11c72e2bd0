/*
 * Fills the userInfoService field of a MessagePresenter from a Provider; the direct write works
 * because the field is package-visible and this class shares its package. Provider.get() runs on
 * every injection, so whether presenters share one service depends on provider scope.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.net.netservice.UserInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector
    implements MembersInjector<MessagePresenter> {
  private final Provider<UserInfoService> userInfoServiceProvider;

  public MessagePresenter_MembersInjector(
      Provider<UserInfoService> userInfoServiceProvider) {
    this.userInfoServiceProvider = userInfoServiceProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<UserInfoService> userInfoServiceProvider) {
    return new MessagePresenter_MembersInjector(userInfoServiceProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    // A null presenter is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoService = userInfoServiceProvider.get();
  }

  public static void injectUserInfoService(
      MessagePresenter instance, Provider<UserInfoService> userInfoServiceProvider) {
    // Unlike injectMembers, this static form has no explicit null check, so a null instance fails
    // on the field write.
    instance.userInfoService = userInfoServiceProvider.get();
  }
}
