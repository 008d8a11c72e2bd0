/*
 * Fills a NewMyFragment with its two presenters from Dagger providers: the inherited mPresenter
 * through BaseMvpFragment's injector, then countMsgUnreadPresenter by direct assignment. The
 * direct assignment works because the field is package-private and this class is in the same
 * package.
 */
package com.solrino.tianmen.ui.activity.my;

import com.solrino.tianmen.base.BaseMvpFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter;
import com.solrino.tianmen.ui.activity.my.presenter.CountMsgUnreadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-class presenter and countMsgUnreadPresenter on a NewMyFragment.
 */
public final class NewMyFragment_MembersInjector implements MembersInjector<NewMyFragment> {
  private final Provider<AuthenticationPresenter> mPresenterProvider;

  private final Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider;

  public NewMyFragment_MembersInjector(
      Provider<AuthenticationPresenter> mPresenterProvider,
      Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.countMsgUnreadPresenterProvider = countMsgUnreadPresenterProvider;
  }

  public static MembersInjector<NewMyFragment> create(
      Provider<AuthenticationPresenter> mPresenterProvider,
      Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider) {
    return new NewMyFragment_MembersInjector(mPresenterProvider, countMsgUnreadPresenterProvider);
  }

  @Override
  public void injectMembers(NewMyFragment instance) {
    // A null target throws at once, before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class field first, subclass field second.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each provider is asked for an instance once per injection.
    instance.countMsgUnreadPresenter = countMsgUnreadPresenterProvider.get();
  }

  /**
   * Static form that sets only countMsgUnreadPresenter and leaves mPresenter as it was.
   */
  public static void injectCountMsgUnreadPresenter(
      NewMyFragment instance, Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider) {
    instance.countMsgUnreadPresenter = countMsgUnreadPresenterProvider.get();
  }
}
