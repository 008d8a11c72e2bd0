/*
 * Fills the mServiceNetService field of a ServicePresenter from a Provider, which is why that
 * field is not private. Each injection calls get() on the provider again, so whether presenters
 * share one service depends on how the provider is scoped.
 */
package com.solrino.tianmen.ui.activity.service.presenter;

import com.solrino.tianmen.net.netservice.ServiceNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePresenter_MembersInjector
    implements MembersInjector<ServicePresenter> {
  private final Provider<ServiceNetService> mServiceNetServiceProvider;

  public ServicePresenter_MembersInjector(
      Provider<ServiceNetService> mServiceNetServiceProvider) {
    this.mServiceNetServiceProvider = mServiceNetServiceProvider;
  }

  public static MembersInjector<ServicePresenter> create(
      Provider<ServiceNetService> mServiceNetServiceProvider) {
    return new ServicePresenter_MembersInjector(mServiceNetServiceProvider);
  }

  @Override
  public void injectMembers(ServicePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServiceNetService = mServiceNetServiceProvider.get();
  }

  /**
   * This static form sets just the one field. Unlike injectMembers it has no explicit null check,
   * so a null instance fails on the field write.
   */
  public static void injectMServiceNetService(
      ServicePresenter instance, Provider<ServiceNetService> mServiceNetServiceProvider) {
    instance.mServiceNetService = mServiceNetServiceProvider.get();
  }
}
