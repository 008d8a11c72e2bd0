/*
 * Sets VersionUpdatePresenter's package-private mSettingService from a Provider. It can do this
 * either through injectMembers on an instance or through the static injectMSettingService helper.
 */
package com.solrino.tianmen.ui.activity.setting.presenter;

import com.solrino.tianmen.net.netservice.SettingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionUpdatePresenter_MembersInjector
    implements MembersInjector<VersionUpdatePresenter> {
  private final Provider<SettingService> mSettingServiceProvider;

  public VersionUpdatePresenter_MembersInjector(
      Provider<SettingService> mSettingServiceProvider) {
    this.mSettingServiceProvider = mSettingServiceProvider;
  }

  public static MembersInjector<VersionUpdatePresenter> create(
      Provider<SettingService> mSettingServiceProvider) {
    return new VersionUpdatePresenter_MembersInjector(mSettingServiceProvider);
  }

  @Override
  public void injectMembers(VersionUpdatePresenter instance) {
    // Fails fast on a null presenter, with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettingService = mSettingServiceProvider.get();
  }

  public static void injectMSettingService(
      VersionUpdatePresenter instance, Provider<SettingService> mSettingServiceProvider) {
    // Unlike injectMembers, this static helper does no null check on the instance.
    instance.mSettingService = mSettingServiceProvider.get();
  }
}
