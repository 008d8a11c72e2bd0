/*
 * Builds UserInfoPresenter instances. Each get() call creates a fresh presenter with the
 * no-argument constructor and runs it through the stored MembersInjector, which sets
 * userInfoService before the presenter is returned.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector) {
    this.userInfoPresenterMembersInjector = userInfoPresenterMembersInjector;
  }

  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(
        userInfoPresenterMembersInjector, new UserInfoPresenter());
  }

  /**
   * Static shortcut that only wraps the constructor.
   */
  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector) {
    return new UserInfoPresenter_Factory(userInfoPresenterMembersInjector);
  }
}
