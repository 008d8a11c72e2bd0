/*
 * Supplies SmsCodePresenter objects to Dagger: each get() call creates a fresh presenter and
 * passes it through the stored members injector, so mLoginService is set before the object is
 * returned.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmsCodePresenter_Factory implements Factory<SmsCodePresenter> {
  private final MembersInjector<SmsCodePresenter> smsCodePresenterMembersInjector;

  public SmsCodePresenter_Factory(
      MembersInjector<SmsCodePresenter> smsCodePresenterMembersInjector) {
    this.smsCodePresenterMembersInjector = smsCodePresenterMembersInjector;
  }

  @Override
  public SmsCodePresenter get() {
    return MembersInjectors.injectMembers(
        smsCodePresenterMembersInjector, new SmsCodePresenter());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static Factory<SmsCodePresenter> create(
      MembersInjector<SmsCodePresenter> smsCodePresenterMembersInjector) {
    return new SmsCodePresenter_Factory(smsCodePresenterMembersInjector);
  }
}
