/*
 * Fills MainActivity's two presenter fields from providers. injectMembers rejects null, lets
 * BaseMvpActivity_MembersInjector set the base presenter field, then sets authenticationPresenter.
 * Each injection calls get() on the providers.
 */
package com.solrino.tianmen.ui.activity;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<VersionUpdatePresenter> presenterProvider;

  private final Provider<AuthenticationPresenter> authenticationPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<VersionUpdatePresenter> presenterProvider,
      Provider<AuthenticationPresenter> authenticationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.authenticationPresenterProvider = authenticationPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<VersionUpdatePresenter> presenterProvider,
      Provider<AuthenticationPresenter> authenticationPresenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider, authenticationPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Gives a clear message for a null target instead of failing later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the presenter field declared in BaseMvpActivity.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.authenticationPresenter = authenticationPresenterProvider.get();
  }

  /**
   * Sets only authenticationPresenter and leaves the base presenter untouched.
   */
  public static void injectAuthenticationPresenter(
      MainActivity instance, Provider<AuthenticationPresenter> authenticationPresenterProvider) {
    instance.authenticationPresenter = authenticationPresenterProvider.get();
  }
}
