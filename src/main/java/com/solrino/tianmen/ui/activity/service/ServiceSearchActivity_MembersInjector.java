/*
 * Dagger members injector that sets ServiceSearchActivity's presenter from a provider, passing the
 * assignment to the base activity's injector.
 */
package com.solrino.tianmen.ui.activity.service;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.service.presenter.ServiceSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceSearchActivity_MembersInjector implements MembersInjector<ServiceSearchActivity> {
  private final Provider<ServiceSearchPresenter> presenterProvider;

  public ServiceSearchActivity_MembersInjector(Provider<ServiceSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceSearchActivity> create(
      Provider<ServiceSearchPresenter> presenterProvider) {
    return new ServiceSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceSearchActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BaseMvpActivity, so its injector does the assignment.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
