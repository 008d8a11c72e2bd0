/*
 * Dagger factory that builds a HomePagePresenter on demand. Each get() creates a new instance with
 * the no-argument constructor and then runs the members injector on it, so the HomeService field
 * is set before the presenter is returned.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  private final MembersInjector<HomePagePresenter> homePagePresenterMembersInjector;

  public HomePagePresenter_Factory(MembersInjector<HomePagePresenter> homePagePresenterMembersInjector) {
    this.homePagePresenterMembersInjector = homePagePresenterMembersInjector;
  }

  @Override
  public HomePagePresenter get() {
    return MembersInjectors.injectMembers(
        homePagePresenterMembersInjector, new HomePagePresenter());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<HomePagePresenter> create(
      MembersInjector<HomePagePresenter> homePagePresenterMembersInjector) {
    return new HomePagePresenter_Factory(homePagePresenterMembersInjector);
  }
}
