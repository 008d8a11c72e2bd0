/*
 * Dagger members injector for HomePageFragment: it gives the fragment the presenter from the
 * supplied provider by calling the base fragment's injector, so the presenter is set before the
 * fragment is used.
 */
package com.solrino.tianmen.ui.activity.homepage;

import com.solrino.tianmen.base.BaseMvpFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.HomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePagePresenter> mPresenterProvider;

  public HomePageFragment_MembersInjector(Provider<HomePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<HomePagePresenter> mPresenterProvider) {
    return new HomePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseMvpFragment, so setting it is handed to that class's
    // injector.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
