/*
 * Gives a RealNameAuthenActivity its presenter through Dagger's members-injection contract. create
 * builds an injector around a presenter provider, and injectMembers hands the activity to the base
 * activity's injector, which sets the presenter field.
 */
package com.solrino.tianmen.ui.activity.my;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthenActivity_MembersInjector implements MembersInjector<RealNameAuthenActivity> {
  private final Provider<AuthenticationPresenter> presenterProvider;

  public RealNameAuthenActivity_MembersInjector(
      Provider<AuthenticationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealNameAuthenActivity> create(
      Provider<AuthenticationPresenter> presenterProvider) {

    return new RealNameAuthenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealNameAuthenActivity instance) {
    // A null activity is rejected with an explicit message instead of being passed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
