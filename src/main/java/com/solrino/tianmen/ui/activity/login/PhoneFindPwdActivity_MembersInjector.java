/*
 * Fills the two injected fields of PhoneFindPwdActivity from Dagger providers. The base-class
 * presenter goes through BaseMvpActivity_MembersInjector, and mSmsCodePresenter is set directly.
 * The constructor and create only store the providers, while injectMembers first rejects a null
 * target and then pulls a value from each provider on every call. The static
 * injectMSmsCodePresenter sets the SMS presenter field alone.
 */
package com.solrino.tianmen.ui.activity.login;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetPresenter;
import com.solrino.tianmen.ui.activity.login.presenter.SmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneFindPwdActivity_MembersInjector implements MembersInjector<PhoneFindPwdActivity> {
  private final Provider<PwdForgetPresenter> presenterProvider;

  private final Provider<SmsCodePresenter> mSmsCodePresenterProvider;

  public PhoneFindPwdActivity_MembersInjector(Provider<PwdForgetPresenter> presenterProvider,
      Provider<SmsCodePresenter> mSmsCodePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mSmsCodePresenterProvider = mSmsCodePresenterProvider;
  }

  public static MembersInjector<PhoneFindPwdActivity> create(
      Provider<PwdForgetPresenter> presenterProvider,
      Provider<SmsCodePresenter> mSmsCodePresenterProvider) {
    return new PhoneFindPwdActivity_MembersInjector(presenterProvider, mSmsCodePresenterProvider);
  }

  @Override
  public void injectMembers(PhoneFindPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // This direct field write works because mSmsCodePresenter has package access and this class
    // sits in the same package.
    instance.mSmsCodePresenter = mSmsCodePresenterProvider.get();
  }

  public static void injectMSmsCodePresenter(PhoneFindPwdActivity instance,
      Provider<SmsCodePresenter> mSmsCodePresenterProvider) {
    instance.mSmsCodePresenter = mSmsCodePresenterProvider.get();
  }
}
