/*
 * Dagger members injector for InputPhoneNumActivity: built around a PwdForgetPresenter provider,
 * it sets the activity's presenter by handing both to the BaseMvpActivity injector.
 */
package com.solrino.tianmen.ui.activity.login;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneNumActivity_MembersInjector implements MembersInjector<InputPhoneNumActivity> {
  private final Provider<PwdForgetPresenter> presenterProvider;

  public InputPhoneNumActivity_MembersInjector(Provider<PwdForgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputPhoneNumActivity> create(
      Provider<PwdForgetPresenter> presenterProvider) {
    return new InputPhoneNumActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneNumActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One presenter is requested from the provider per injection; whether it is a fresh instance
    // depends on the provider.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
