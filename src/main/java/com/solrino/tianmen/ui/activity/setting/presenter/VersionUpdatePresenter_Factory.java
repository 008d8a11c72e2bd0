/*
 * Dagger factory for VersionUpdatePresenter. get() builds a fresh instance with the empty
 * constructor and runs the stored members injector over it, so the presenter it returns already
 * has mSettingService set.
 */
package com.solrino.tianmen.ui.activity.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for creating VersionUpdatePresenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionUpdatePresenter_Factory implements Factory<VersionUpdatePresenter> {
  // Supplies the field-injection step that the empty constructor cannot perform.
  private final MembersInjector<VersionUpdatePresenter> versionUpdatePresenterMembersInjector;

  public VersionUpdatePresenter_Factory(
      MembersInjector<VersionUpdatePresenter> versionUpdatePresenterMembersInjector) {
    this.versionUpdatePresenterMembersInjector = versionUpdatePresenterMembersInjector;
  }

  @Override
  public VersionUpdatePresenter get() {
    // Nothing is cached, so each call yields a separate, freshly injected presenter.
    return MembersInjectors.injectMembers(
        versionUpdatePresenterMembersInjector, new VersionUpdatePresenter());
  }

  public static Factory<VersionUpdatePresenter> create(
      MembersInjector<VersionUpdatePresenter> versionUpdatePresenterMembersInjector) {
    return new VersionUpdatePresenter_Factory(versionUpdatePresenterMembersInjector);
  }
}
