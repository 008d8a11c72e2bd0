/*
 * Dagger members injector that supplies a ServiceNoticeActivity with its LoadInfoPresenter. The
 * provider is kept at construction or through create(), and injectMembers passes it to the base
 * activity's injectPresenter.
 */
package com.solrino.tianmen.ui.activity.service;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceNoticeActivity_MembersInjector
    implements MembersInjector<ServiceNoticeActivity> {
    private final Provider<LoadInfoPresenter> presenterProvider;

    public ServiceNoticeActivity_MembersInjector(Provider<LoadInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ServiceNoticeActivity> create(
        Provider<LoadInfoPresenter> presenterProvider) {
        return new ServiceNoticeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ServiceNoticeActivity instance) {
        // Injecting into null throws a NullPointerException at once, before the presenter is
        // handed over.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }

}
