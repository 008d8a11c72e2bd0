/*
 * Sets LoadInfoPresenter's informationService field from a Provider. This happens either through
 * the instance method the factory uses or through a static helper, and each call fetches a value
 * from the provider again.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.net.netservice.InformationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadInfoPresenter_MembersInjector
    implements MembersInjector<LoadInfoPresenter> {
  private final Provider<InformationService> informationServiceProvider;

  public LoadInfoPresenter_MembersInjector(
      Provider<InformationService> informationServiceProvider) {
    this.informationServiceProvider = informationServiceProvider;
  }

  public static MembersInjector<LoadInfoPresenter> create(
      Provider<InformationService> informationServiceProvider) {
    return new LoadInfoPresenter_MembersInjector(informationServiceProvider);
  }

  @Override
  public void injectMembers(LoadInfoPresenter instance) {
    // The explicit check gives a null instance a NullPointerException with a clear message before
    // the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.informationService = informationServiceProvider.get();
  }

  /**
   * There is no explicit null check here; a null instance still throws NullPointerException when
   * the field is written.
   */
  public static void injectInformationService(
      LoadInfoPresenter instance, Provider<InformationService> informationServiceProvider) {
    instance.informationService = informationServiceProvider.get();
  }
}
