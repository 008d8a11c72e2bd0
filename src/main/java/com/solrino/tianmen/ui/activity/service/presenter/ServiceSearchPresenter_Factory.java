/*
 * Supplies ServiceSearchPresenter instances to Dagger. get() creates a new presenter through the
 * no-argument constructor and runs the members injector on it, so the returned object already
 * holds mServiceNetService.
 */
package com.solrino.tianmen.ui.activity.service.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServiceSearchPresenter_Factory implements Factory<ServiceSearchPresenter> {
  private final MembersInjector<ServiceSearchPresenter> serviceSearchPresenterMembersInjector;

  public ServiceSearchPresenter_Factory(
      MembersInjector<ServiceSearchPresenter> serviceSearchPresenterMembersInjector) {
    this.serviceSearchPresenterMembersInjector = serviceSearchPresenterMembersInjector;
  }

  @Override
  public ServiceSearchPresenter get() {
    return MembersInjectors.injectMembers(
        serviceSearchPresenterMembersInjector, new ServiceSearchPresenter());
  }

  /**
   * Static entry point that wraps the given members injector; each call makes a separate factory.
   */
  public static Factory<ServiceSearchPresenter> create(
      MembersInjector<ServiceSearchPresenter> serviceSearchPresenterMembersInjector) {
    return new ServiceSearchPresenter_Factory(serviceSearchPresenterMembersInjector);
  }
}
