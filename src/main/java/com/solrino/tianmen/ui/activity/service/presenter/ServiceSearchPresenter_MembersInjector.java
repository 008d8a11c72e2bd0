/*
 * Writes a ServiceNetService from its Provider into the non-private mServiceNetService field of
 * ServiceSearchPresenter. injectMembers rejects a null instance with a NullPointerException before
 * touching the provider.
 */
package com.solrino.tianmen.ui.activity.service.presenter;

import com.solrino.tianmen.net.netservice.ServiceNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceSearchPresenter_MembersInjector
    implements MembersInjector<ServiceSearchPresenter> {
  private final Provider<ServiceNetService> mServiceNetServiceProvider;

  public ServiceSearchPresenter_MembersInjector(
      Provider<ServiceNetService> mServiceNetServiceProvider) {
    this.mServiceNetServiceProvider = mServiceNetServiceProvider;
  }

  public static MembersInjector<ServiceSearchPresenter> create(
      Provider<ServiceNetService> mServiceNetServiceProvider) {
    return new ServiceSearchPresenter_MembersInjector(mServiceNetServiceProvider);
  }

  @Override
  public void injectMembers(ServiceSearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServiceNetService = mServiceNetServiceProvider.get();
  }

  /**
   * This field-level form has no null check. It calls get() on the provider each time, so repeated
   * injection may assign a different service unless the provider is scoped.
   */
  public static void injectMServiceNetService(
      ServiceSearchPresenter instance,
      Provider<ServiceNetService> mServiceNetServiceProvider) {
    instance.mServiceNetService = mServiceNetServiceProvider.get();
  }
}
