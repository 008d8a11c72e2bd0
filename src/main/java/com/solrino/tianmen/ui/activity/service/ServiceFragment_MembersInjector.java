/*
 * Dagger members injector that gives a ServiceFragment its presenter. create() or the constructor
 * keeps the provider, and injectMembers passes it to the base fragment's injectMPresenter.
 */
package com.solrino.tianmen.ui.activity.service;

import com.solrino.tianmen.base.BaseMvpFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.service.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector
    implements MembersInjector<ServiceFragment> {
    private final Provider<ServicePresenter> mPresenterProvider;

    public ServiceFragment_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ServiceFragment> create(
        Provider<ServicePresenter> mPresenterProvider) {
        return new ServiceFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ServiceFragment instance) {
        // A null fragment throws a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
