/*
 * Supplies a fresh ManageInfoTypePresenter on every get(). It constructs the presenter with its
 * no-argument constructor and hands it to the stored members injector, which sets the
 * InformationService field before the instance is returned.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManageInfoTypePresenter_Factory implements Factory<ManageInfoTypePresenter> {
  private final MembersInjector<ManageInfoTypePresenter> manageInfoTypePresenterMembersInjector;

  public ManageInfoTypePresenter_Factory(
      MembersInjector<ManageInfoTypePresenter> manageInfoTypePresenterMembersInjector) {
    this.manageInfoTypePresenterMembersInjector = manageInfoTypePresenterMembersInjector;
  }

  @Override
  public ManageInfoTypePresenter get() {
    return MembersInjectors.injectMembers(
        manageInfoTypePresenterMembersInjector, new ManageInfoTypePresenter());
  }

  /**
   * Static creator that only wraps the injector; nothing is built until get() is called.
   */
  public static Factory<ManageInfoTypePresenter> create(
      MembersInjector<ManageInfoTypePresenter> manageInfoTypePresenterMembersInjector) {
    return new ManageInfoTypePresenter_Factory(manageInfoTypePresenterMembersInjector);
  }
}
