/*
 * Fills HomePagePresenter's HomeService field from a Provider. Each injection calls the provider's
 * get() again, so whether instances share a service depends on how that provider is scoped.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.net.netservice.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagePresenter_MembersInjector implements MembersInjector<HomePagePresenter> {
  private final Provider<HomeService> mHomeServiceProvider;

  public HomePagePresenter_MembersInjector(Provider<HomeService> mHomeServiceProvider) {
    this.mHomeServiceProvider = mHomeServiceProvider;
  }

  public static MembersInjector<HomePagePresenter> create(
      Provider<HomeService> mHomeServiceProvider) {
    return new HomePagePresenter_MembersInjector(mHomeServiceProvider);
  }

  @Override
  public void injectMembers(HomePagePresenter instance) {
    // A null instance is rejected with an explicit NullPointerException and message before any
    // field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHomeService = mHomeServiceProvider.get();
  }

  /**
   * This static variant takes the provider on each call and has no explicit null check, so a null
   * instance fails with the language's own NullPointerException.
   */
  public static void injectMHomeService(HomePagePresenter instance, Provider<HomeService> mHomeServiceProvider) {
    instance.mHomeService = mHomeServiceProvider.get();
  }
}
