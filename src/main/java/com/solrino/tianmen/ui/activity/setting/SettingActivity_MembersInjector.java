/*
 * Fills SettingActivity's two presenter fields from the providers passed to create or to the
 * constructor. injectMembers rejects a null activity. It then gives the inherited presenter field
 * to BaseMvpActivity_MembersInjector and sets mVersionUpdatePresenter directly from its own
 * provider. The static injectMVersionUpdatePresenter sets only that second field.
 */
package com.solrino.tianmen.ui.activity.setting;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingPresenter;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  private final Provider<VersionUpdatePresenter> mVersionUpdatePresenterProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingPresenter> presenterProvider,
      Provider<VersionUpdatePresenter> mVersionUpdatePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mVersionUpdatePresenterProvider = mVersionUpdatePresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> presenterProvider,
      Provider<VersionUpdatePresenter> mVersionUpdatePresenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider, mVersionUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Fails at once with a clear message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited presenter is set first, by the base class's injector, and only then the field
    // this class declares.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.mVersionUpdatePresenter = mVersionUpdatePresenterProvider.get();
  }

  /**
   * Sets just mVersionUpdatePresenter, taking a value from the provider on each call.
   */
  public static void injectMVersionUpdatePresenter(SettingActivity instance,
      Provider<VersionUpdatePresenter> mVersionUpdatePresenterProvider) {
    instance.mVersionUpdatePresenter = mVersionUpdatePresenterProvider.get();
  }
}
