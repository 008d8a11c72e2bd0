/*
 * Fills a SettingPresenter's mSettingService field from a Dagger Provider. The class sits in the
 * same package because that field is package-private.
 */
package com.solrino.tianmen.ui.activity.setting.presenter;

import com.solrino.tianmen.net.netservice.SettingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<SettingService> mSettingServiceProvider;

  public SettingPresenter_MembersInjector(Provider<SettingService> mSettingServiceProvider) {
    this.mSettingServiceProvider = mSettingServiceProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<SettingService> mSettingServiceProvider) {
    return new SettingPresenter_MembersInjector(mSettingServiceProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // A null target is rejected here, with a clear message, rather than failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether presenters share one service depends on
    // how it is bound.
    instance.mSettingService = mSettingServiceProvider.get();
  }

  public static void injectMSettingService(
      SettingPresenter instance, Provider<SettingService> mSettingServiceProvider) {
    instance.mSettingService = mSettingServiceProvider.get();
  }
}
