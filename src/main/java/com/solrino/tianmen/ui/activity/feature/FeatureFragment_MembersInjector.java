/*
 * Fills a FeatureFragment's presenter from a Provider. The constructor or create stores the
 * provider. injectMembers rejects a null fragment and then delegates to the base fragment's
 * injector, which sets the presenter field.
 */
package com.solrino.tianmen.ui.activity.feature;

import com.solrino.tianmen.base.BaseMvpFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.service.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureFragment_MembersInjector implements MembersInjector<FeatureFragment> {
  private final Provider<ServicePresenter> mPresenterProvider;

  public FeatureFragment_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeatureFragment> create(
      Provider<ServicePresenter> mPresenterProvider) {
    return new FeatureFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeatureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the base injector decides when to obtain
    // the instance.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
