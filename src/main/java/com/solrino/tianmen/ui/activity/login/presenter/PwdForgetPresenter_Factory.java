/*
 * Dagger factory that creates a PwdForgetPresenter through its public no-argument constructor,
 * then injects its fields with the supplied members injector. Every get call returns a new
 * instance.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PwdForgetPresenter_Factory implements Factory<PwdForgetPresenter> {
  private final MembersInjector<PwdForgetPresenter> pwdForgetPresenterMembersInjector;

  public PwdForgetPresenter_Factory(
      MembersInjector<PwdForgetPresenter> pwdForgetPresenterMembersInjector) {
    this.pwdForgetPresenterMembersInjector = pwdForgetPresenterMembersInjector;
  }

  @Override
  public PwdForgetPresenter get() {
    // The instance must exist before members injection can set its fields.
    return MembersInjectors.injectMembers(
        pwdForgetPresenterMembersInjector, new PwdForgetPresenter());
  }

  public static Factory<PwdForgetPresenter> create(
      MembersInjector<PwdForgetPresenter> pwdForgetPresenterMembersInjector) {
    return new PwdForgetPresenter_Factory(pwdForgetPresenterMembersInjector);
  }
}
