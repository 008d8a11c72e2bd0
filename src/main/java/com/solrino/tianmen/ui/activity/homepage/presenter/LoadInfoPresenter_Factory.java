/*
 * Builds a new LoadInfoPresenter on each get() with the no-argument constructor, then injects its
 * InformationService field through the members injector. The returned presenter is therefore ready
 * to issue requests.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadInfoPresenter_Factory implements Factory<LoadInfoPresenter> {
  private final MembersInjector<LoadInfoPresenter> loadInfoPresenterMembersInjector;

  public LoadInfoPresenter_Factory(
      MembersInjector<LoadInfoPresenter> loadInfoPresenterMembersInjector) {
    this.loadInfoPresenterMembersInjector = loadInfoPresenterMembersInjector;
  }

  @Override
  public LoadInfoPresenter get() {
    return MembersInjectors.injectMembers(
        loadInfoPresenterMembersInjector, new LoadInfoPresenter());
  }

  /**
   * Static shortcut to the constructor; the same injector is kept and used for every get().
   */
  public static Factory<LoadInfoPresenter> create(
      MembersInjector<LoadInfoPresenter> loadInfoPresenterMembersInjector) {
    return new LoadInfoPresenter_Factory(loadInfoPresenterMembersInjector);
  }
}
