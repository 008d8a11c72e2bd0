/*
 * Dagger injector that supplies a LoginPresenter to a SetPasswordActivity. It keeps a provider,
 * and each time injectMembers runs it hands that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter together with the activity.
 */
package com.solrino.tianmen.ui.activity.login;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public SetPasswordActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new SetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // A null activity is rejected up front with a NullPointerException rather than failing inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
