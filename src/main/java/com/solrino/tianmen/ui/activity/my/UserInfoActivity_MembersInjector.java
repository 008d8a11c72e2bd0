/*
 * Supplies UserInfoActivity's presenter from a Provider by handing the instance to the base
 * activity's injector; create builds the injector and injectMembers does the work.
 */
package com.solrino.tianmen.ui.activity.my;

import com.solrino.tianmen.base.BaseMvpActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {

    private final Provider<UserInfoPresenter> presenterProvider;

    public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> presenterProvider) {
        return new UserInfoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        // A null instance fails at once with a NullPointerException instead of reaching the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpActivity_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
