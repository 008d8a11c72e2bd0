/*
 * Supplies RegisterPresenter objects to Dagger: each get() call builds a new presenter with its
 * no-argument constructor and hands it to the stored members injector, which fills the injected
 * fields before the presenter is returned.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  public RegisterPresenter_Factory(MembersInjector<RegisterPresenter>
      registerPresenterMembersInjector) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
  }

  @Override
  public RegisterPresenter get() {
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector, new RegisterPresenter());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector);
  }
}
