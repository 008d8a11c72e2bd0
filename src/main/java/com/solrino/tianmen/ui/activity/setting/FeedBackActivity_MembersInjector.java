/*
 * Injects FeedBackActivity for Dagger by passing the SettingPresenter provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, so the presenter is filled through the base
 * class. A null instance is rejected with a NullPointerException first.
 */
package com.solrino.tianmen.ui.activity.setting;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector
    implements MembersInjector<FeedBackActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public FeedBackActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<SettingPresenter> presenterProvider) {
    return new FeedBackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited presenter is injected; FeedBackActivity_ViewBinding binds the views
    // separately.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
