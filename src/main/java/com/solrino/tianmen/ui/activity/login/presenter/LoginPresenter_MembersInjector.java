/*
 * Dagger injector that sets a LoginPresenter's mLoginService from a provider. injectMembers checks
 * for null first, while the static injectMLoginService makes the same assignment without that
 * check.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.net.netservice.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginService> mLoginServiceProvider;

  public LoginPresenter_MembersInjector(Provider<LoginService> mLoginServiceProvider) {
    this.mLoginServiceProvider = mLoginServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginService> mLoginServiceProvider) {
    return new LoginPresenter_MembersInjector(mLoginServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether presenters share one LoginService
    // depends on the provider's scope.
    instance.mLoginService = mLoginServiceProvider.get();
  }

  public static void injectMLoginService(LoginPresenter instance,
      Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }
}
