/*
 * Sets ResetPasswordActivity's base-class presenter from a Dagger provider. The constructor and
 * create store the provider, and injectMembers checks for a null target before delegating to
 * BaseMvpActivity_MembersInjector. Each injectMembers call takes its value from the provider, so
 * whether presenters are shared depends on how that provider is scoped.
 */
package com.solrino.tianmen.ui.activity.login;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final Provider<PwdForgetPresenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(Provider<PwdForgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<PwdForgetPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
