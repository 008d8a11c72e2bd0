/*
 * Fills ManagerSubcribeActivity's informationService field from a Dagger provider. It does this
 * either through injectMembers on an instance or through the static injectInformationService
 * helper. Both call get on the provider at injection time. The field is package-private, so this
 * class, in the same package, can assign it directly.
 */
package com.solrino.tianmen.ui.activity.homepage;

import com.solrino.tianmen.net.netservice.InformationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerSubcribeActivity_MembersInjector implements MembersInjector<ManagerSubcribeActivity> {
  private final Provider<InformationService> informationServiceProvider;

  public ManagerSubcribeActivity_MembersInjector(
      Provider<InformationService> informationServiceProvider) {
    this.informationServiceProvider = informationServiceProvider;
  }

  public static MembersInjector<ManagerSubcribeActivity> create(
      Provider<InformationService> informationServiceProvider) {
    return new ManagerSubcribeActivity_MembersInjector(informationServiceProvider);
  }

  @Override
  public void injectMembers(ManagerSubcribeActivity instance) {
    // Null is rejected before assignment, so the failure names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    instance.informationService = informationServiceProvider.get();
  }

  public static void injectInformationService(ManagerSubcribeActivity instance,
      Provider<InformationService> informationServiceProvider) {
    instance.informationService = informationServiceProvider.get();
  }
}
