/*
 * Dagger members injector for CommonWebViewActivity that holds a Provider of MyFocusPresenter.
 * injectMembers rejects a null instance with a NullPointerException, then passes the instance and
 * provider to BaseMvpActivity_MembersInjector.injectPresenter. create is a static factory
 * equivalent to the constructor.
 */
package com.solrino.tianmen.ui.activity;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewActivity_MembersInjector implements MembersInjector<CommonWebViewActivity> {
  private final Provider<MyFocusPresenter> presenterProvider;

  public CommonWebViewActivity_MembersInjector(Provider<MyFocusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonWebViewActivity> create(
      Provider<MyFocusPresenter> presenterProvider) {
    return new CommonWebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonWebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
