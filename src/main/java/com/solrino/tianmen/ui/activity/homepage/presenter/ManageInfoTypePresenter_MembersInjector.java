/*
 * Injects ManageInfoTypePresenter's informationService field by asking a Provider for a value at
 * each injection. The factory uses injectMembers, and the static helper does the same assignment
 * when given an instance and a provider.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.net.netservice.InformationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageInfoTypePresenter_MembersInjector
    implements MembersInjector<ManageInfoTypePresenter> {
  private final Provider<InformationService> informationServiceProvider;

  public ManageInfoTypePresenter_MembersInjector(
      Provider<InformationService> informationServiceProvider) {
    this.informationServiceProvider = informationServiceProvider;
  }

  public static MembersInjector<ManageInfoTypePresenter> create(
      Provider<InformationService> informationServiceProvider) {
    return new ManageInfoTypePresenter_MembersInjector(informationServiceProvider);
  }

  @Override
  public void injectMembers(ManageInfoTypePresenter instance) {
    // A null instance fails early here with an explicit message, instead of failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.informationService = informationServiceProvider.get();
  }

  /**
   * This skips the explicit null check, so a null instance surfaces as the language's plain
   * NullPointerException.
   */
  public static void injectInformationService(
      ManageInfoTypePresenter instance, Provider<InformationService> informationServiceProvider) {
    instance.informationService = informationServiceProvider.get();
  }
}
