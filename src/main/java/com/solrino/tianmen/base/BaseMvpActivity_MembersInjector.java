/*
 * Member injector for BaseMvpActivity. It fills the inherited presenter field from a Provider,
 * either through an injector instance or through the static injectPresenter helper.
 */
package com.solrino.tianmen.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    if (instance == null) {
      // A null target is rejected before the provider is asked for a presenter.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static <P extends IPresenter> void injectPresenter(
      BaseMvpActivity<P> instance, Provider<P> presenterProvider) {
    // Unlike injectMembers, this helper performs no null check on instance.
    instance.presenter = presenterProvider.get();
  }
}
