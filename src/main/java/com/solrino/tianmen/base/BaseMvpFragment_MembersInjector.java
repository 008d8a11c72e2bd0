/*
 * Member injector for BaseMvpFragment. It fills the inherited mPresenter field from a Provider,
 * either through an injector instance or through the static injectMPresenter helper.
 */
package com.solrino.tianmen.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<P> presenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseMvpFragment<P>> create(
      Provider<P> presenterProvider) {
    return new BaseMvpFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    if (instance == null) {
      // A null target is rejected before the provider is asked for a presenter.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseMvpFragment<P> instance, Provider<P> presenterProvider) {
    // Unlike injectMembers, this helper performs no null check on instance.
    instance.mPresenter = presenterProvider.get();
  }
}
