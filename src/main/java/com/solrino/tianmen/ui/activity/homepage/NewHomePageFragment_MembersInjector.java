/*
 * Dagger members injector for the home fragment. It holds a presenter provider and, in
 * injectMembers, hands the fragment and that provider to
 * BaseMvpFragment_MembersInjector.injectMPresenter. A null fragment throws NullPointerException.
 */
package com.solrino.tianmen.ui.activity.homepage;

import com.solrino.tianmen.base.BaseMvpFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.HomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomePageFragment_MembersInjector implements MembersInjector<NewHomePageFragment> {
   private final Provider<HomePagePresenter> mPresenterProvider;

   public NewHomePageFragment_MembersInjector(Provider<HomePagePresenter> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
   }

   /**
    * Static factory that wraps the given provider in a new injector.
    */
   public static MembersInjector<NewHomePageFragment> create(Provider<HomePagePresenter> provider) {
      return new NewHomePageFragment_MembersInjector(provider);
   }

   @Override
   public void injectMembers(NewHomePageFragment fragment) {
      if (fragment != null) {
         BaseMvpFragment_MembersInjector.injectMPresenter(fragment, this.mPresenterProvider);
      } else {
         throw new NullPointerException("Cannot inject members into a null reference");
      }
   }
}
