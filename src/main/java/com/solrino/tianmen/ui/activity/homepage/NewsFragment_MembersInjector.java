/*
 * Injects NewsFragment's presenter for the dependency graph. create wraps a presenter provider,
 * and injectMembers delegates to BaseMvpFragment_MembersInjector.injectMPresenter, which receives
 * the provider itself rather than an instance already fetched.
 */
package com.solrino.tianmen.ui.activity.homepage;

import com.solrino.tianmen.base.BaseMvpFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter through the base fragment's injector.
 */
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
   /**
    * Held for the injector's lifetime and passed on with each injectMembers call.
    */
   private final Provider<LoadInfoPresenter> mPresenterProvider;

   public NewsFragment_MembersInjector(Provider<LoadInfoPresenter> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
   }

   /**
    * Static factory with the same effect as calling the constructor.
    */
   public static MembersInjector<NewsFragment> create(Provider<LoadInfoPresenter> provider) {
      return new NewsFragment_MembersInjector(provider);
   }

   @Override
   public void injectMembers(NewsFragment fragment) {
      // A null fragment is rejected with NullPointerException instead of being skipped.
      if (fragment != null) {
         BaseMvpFragment_MembersInjector.injectMPresenter(fragment, this.mPresenterProvider);
      } else {
         throw new NullPointerException("Cannot inject members into a null reference");
      }
   }
}
