/*
 * A Dagger MembersInjector that fills MoreInformationActivity's presenter from the given Provider,
 * handing the work to the base activity's injector because the field lives in BaseMvpActivity.
 */
package com.solrino.tianmen.ui.activity.homepage;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreInformationActivity_MembersInjector implements MembersInjector<MoreInformationActivity> {
  private final Provider<LoadInfoPresenter> presenterProvider;

  public MoreInformationActivity_MembersInjector(Provider<LoadInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreInformationActivity> create(
      Provider<LoadInfoPresenter> presenterProvider) {
    return new MoreInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreInformationActivity instance) {
    // A null activity fails at once with a clear message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
