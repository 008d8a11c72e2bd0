/*
 * Fills the mLoginService field of an already built SmsCodePresenter from a LoginService provider.
 * The presenter factory runs injectMembers after construction. The static helper does the same
 * assignment with a provider passed in by the caller.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.net.netservice.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCodePresenter_MembersInjector
    implements MembersInjector<SmsCodePresenter> {
  private final Provider<LoginService> mLoginServiceProvider;

  public SmsCodePresenter_MembersInjector(Provider<LoginService> mLoginServiceProvider) {
    this.mLoginServiceProvider = mLoginServiceProvider;
  }

  public static MembersInjector<SmsCodePresenter> create(
      Provider<LoginService> mLoginServiceProvider) {
    return new SmsCodePresenter_MembersInjector(mLoginServiceProvider);
  }

  @Override
  public void injectMembers(SmsCodePresenter instance) {
    // A null target is rejected with a descriptive message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginService = mLoginServiceProvider.get();
  }

  public static void injectMLoginService(
      SmsCodePresenter instance, Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }
}
