/*
 * Injects the presenter into an InformationTypeManageActivity for Dagger by handing the work to
 * the BaseMvpActivity injector, which fills the presenter field from the stored provider.
 */
package com.solrino.tianmen.ui.activity.homepage;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.ManageInfoTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationTypeManageActivity_MembersInjector implements MembersInjector<InformationTypeManageActivity> {
  /**
   * Kept so each injectMembers call can obtain a presenter from it.
   */
  private final Provider<ManageInfoTypePresenter> presenterProvider;

  public InformationTypeManageActivity_MembersInjector(
      Provider<ManageInfoTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InformationTypeManageActivity> create(
      Provider<ManageInfoTypePresenter> presenterProvider) {
    return new InformationTypeManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InformationTypeManageActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
