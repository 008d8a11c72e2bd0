/*
 * Builds a SettingPresenter with its no-argument constructor and then passes it to the stored
 * members injector. As a result, each get() returns a new presenter with mSettingService already
 * set.
 */
package com.solrino.tianmen.ui.activity.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for creating SettingPresenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  public SettingPresenter_Factory(MembersInjector<SettingPresenter> settingPresenterMembersInjector) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
  }

  @Override
  public SettingPresenter get() {
    // Injection has to follow construction because the service is a field, not a constructor
    // argument.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector, new SettingPresenter());
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector) {
    return new SettingPresenter_Factory(settingPresenterMembersInjector);
  }
}
