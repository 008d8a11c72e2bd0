/*
 * Fills the mLoginService field of an already constructed RegisterPresenter from a LoginService
 * provider. The presenter factory runs injectMembers right after construction. The static helper
 * performs the same assignment with a provider supplied by the caller.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.net.netservice.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector
    implements MembersInjector<RegisterPresenter> {
  private final Provider<LoginService> mLoginServiceProvider;

  public RegisterPresenter_MembersInjector(Provider<LoginService> mLoginServiceProvider) {
    this.mLoginServiceProvider = mLoginServiceProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<LoginService> mLoginServiceProvider) {
    return new RegisterPresenter_MembersInjector(mLoginServiceProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Rejects a null target with a descriptive message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so whether presenters share one LoginService
    // depends on the provider's scope.
    instance.mLoginService = mLoginServiceProvider.get();
  }

  public static void injectMLoginService(
      RegisterPresenter instance, Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }
}
