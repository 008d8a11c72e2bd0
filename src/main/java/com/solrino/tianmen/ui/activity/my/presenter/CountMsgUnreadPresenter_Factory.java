/*
 * Builds CountMsgUnreadPresenter instances for dependency injection. get() calls the
 * package-private constructor and then passes the new object to the stored MembersInjector, which
 * sets userInfoService, so each call returns a fresh presenter with its service already filled in.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountMsgUnreadPresenter_Factory implements Factory<CountMsgUnreadPresenter> {
  private final MembersInjector<CountMsgUnreadPresenter> countMsgUnreadPresenterMembersInjector;

  public CountMsgUnreadPresenter_Factory(
      MembersInjector<CountMsgUnreadPresenter> countMsgUnreadPresenterMembersInjector) {
    this.countMsgUnreadPresenterMembersInjector = countMsgUnreadPresenterMembersInjector;
  }

  @Override
  public CountMsgUnreadPresenter get() {
    return MembersInjectors.injectMembers(
        countMsgUnreadPresenterMembersInjector, new CountMsgUnreadPresenter());
  }

  /**
   * Static shortcut with the same effect as calling the constructor.
   */
  public static Factory<CountMsgUnreadPresenter> create(
      MembersInjector<CountMsgUnreadPresenter> countMsgUnreadPresenterMembersInjector) {
    return new CountMsgUnreadPresenter_Factory(countMsgUnreadPresenterMembersInjector);
  }
}
