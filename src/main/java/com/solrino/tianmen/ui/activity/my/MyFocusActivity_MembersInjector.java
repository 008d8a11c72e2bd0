/*
 * Dagger injector for MyFocusActivity. create wraps a presenter provider, and injectMembers passes
 * that provider to BaseMvpActivity_MembersInjector.injectPresenter, so the presenter is set by the
 * base class's logic. A null instance throws a NullPointerException before any injection.
 */
package com.solrino.tianmen.ui.activity.my;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFocusActivity_MembersInjector implements MembersInjector<MyFocusActivity> {
  private final Provider<MyFocusPresenter> presenterProvider;

  public MyFocusActivity_MembersInjector(Provider<MyFocusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFocusActivity> create(
      Provider<MyFocusPresenter> presenterProvider) {
    return new MyFocusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFocusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's presenter is injected; this activity declares no injected fields of
    // its own.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
