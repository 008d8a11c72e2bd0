/*
 * Dagger members injector that fills MyFragment's two presenter fields from providers.
 * injectMembers sets the base-class presenter first through BaseMvpFragment's injector, then the
 * unread-count presenter, and create only wraps the constructor.
 */
package com.solrino.tianmen.ui.activity.my;

import com.solrino.tianmen.base.BaseMvpFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter;
import com.solrino.tianmen.ui.activity.my.presenter.CountMsgUnreadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-class presenter and countMsgUnreadPresenter on a MyFragment.
 */
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<AuthenticationPresenter> mPresenterProvider;

  private final Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider;

  public MyFragment_MembersInjector(
      Provider<AuthenticationPresenter> mPresenterProvider,
      Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.countMsgUnreadPresenterProvider = countMsgUnreadPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<AuthenticationPresenter> mPresenterProvider,
      Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider, countMsgUnreadPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Injecting into null fails fast with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited mPresenter is set before the subclass field, through the base class's injector
    // rather than by direct assignment.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.countMsgUnreadPresenter = countMsgUnreadPresenterProvider.get();
  }

  /**
   * Sets only countMsgUnreadPresenter and leaves mPresenter untouched, for callers that inject
   * fields one at a time.
   */
  public static void injectCountMsgUnreadPresenter(
      MyFragment instance, Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider) {
    instance.countMsgUnreadPresenter = countMsgUnreadPresenterProvider.get();
  }
}
