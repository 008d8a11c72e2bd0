/*
 * Supplies ServicePresenter instances to Dagger. Each get() builds a fresh presenter with the
 * no-argument constructor and runs the members injector to fill mServiceNetService before
 * returning it.
 */
package com.solrino.tianmen.ui.activity.service.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  private final MembersInjector<ServicePresenter> servicePresenterMembersInjector;

  public ServicePresenter_Factory(
      MembersInjector<ServicePresenter> servicePresenterMembersInjector) {
    this.servicePresenterMembersInjector = servicePresenterMembersInjector;
  }

  @Override
  public ServicePresenter get() {
    // The injected instance itself is returned, so callers never receive a presenter without its
    // service.
    return MembersInjectors.injectMembers(
        servicePresenterMembersInjector, new ServicePresenter());
  }

  public static Factory<ServicePresenter> create(
      MembersInjector<ServicePresenter> servicePresenterMembersInjector) {
    return new ServicePresenter_Factory(servicePresenterMembersInjector);
  }
}
