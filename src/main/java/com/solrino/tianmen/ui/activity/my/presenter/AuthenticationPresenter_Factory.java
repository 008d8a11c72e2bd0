/*
 * Builds AuthenticationPresenter instances for dependency injection. get() calls the
 * package-private constructor and then passes the new object to the stored MembersInjector, which
 * sets userInfoService, so each call returns a fresh presenter with its service already filled in.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  private final MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector;

  public AuthenticationPresenter_Factory(
      MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector) {
    this.authenticationPresenterMembersInjector = authenticationPresenterMembersInjector;
  }

  @Override
  public AuthenticationPresenter get() {
    return MembersInjectors.injectMembers(
        authenticationPresenterMembersInjector, new AuthenticationPresenter());
  }

  /**
   * Static shortcut with the same effect as calling the constructor.
   */
  public static Factory<AuthenticationPresenter> create(
      MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector) {
    return new AuthenticationPresenter_Factory(authenticationPresenterMembersInjector);
  }
}
