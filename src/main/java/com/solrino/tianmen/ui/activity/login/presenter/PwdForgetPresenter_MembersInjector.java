/*
 * Dagger injector that assigns a PwdForgetPresenter's mLoginService from a provider. injectMembers
 * rejects a null presenter with a NullPointerException, while the static injectMLoginService makes
 * the same assignment with no null check.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.net.netservice.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdForgetPresenter_MembersInjector
    implements MembersInjector<PwdForgetPresenter> {
  private final Provider<LoginService> mLoginServiceProvider;

  public PwdForgetPresenter_MembersInjector(Provider<LoginService> mLoginServiceProvider) {
    this.mLoginServiceProvider = mLoginServiceProvider;
  }

  public static MembersInjector<PwdForgetPresenter> create(
      Provider<LoginService> mLoginServiceProvider) {
    return new PwdForgetPresenter_MembersInjector(mLoginServiceProvider);
  }

  @Override
  public void injectMembers(PwdForgetPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked each time, so whether presenters share the service follows the
    // provider's scope.
    instance.mLoginService = mLoginServiceProvider.get();
  }

  public static void injectMLoginService(PwdForgetPresenter instance,
      Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }
}
