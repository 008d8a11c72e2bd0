/*
 * Builds MyFocusPresenter instances. Each get() call creates a new presenter with the no-argument
 * constructor and passes it through the stored MembersInjector, which sets userInfoService before
 * the presenter is returned.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyFocusPresenter_Factory implements Factory<MyFocusPresenter> {
  private final MembersInjector<MyFocusPresenter> myFocusPresenterMembersInjector;

  public MyFocusPresenter_Factory(
      MembersInjector<MyFocusPresenter> myFocusPresenterMembersInjector) {
    this.myFocusPresenterMembersInjector = myFocusPresenterMembersInjector;
  }

  @Override
  public MyFocusPresenter get() {
    return MembersInjectors.injectMembers(
        myFocusPresenterMembersInjector, new MyFocusPresenter());
  }

  /**
   * Static shortcut that only wraps the constructor.
   */
  public static Factory<MyFocusPresenter> create(
      MembersInjector<MyFocusPresenter> myFocusPresenterMembersInjector) {
    return new MyFocusPresenter_Factory(myFocusPresenterMembersInjector);
  }
}
