/*
 * Builds the network object graph from NetModule and injects it into the listed screens. Each
 * inject method fills the @Inject fields of an instance of exactly its declared type, including
 * inherited fields such as the presenter in BaseMvpActivity or BaseMvpFragment. Screens get a
 * component from getNetComponent() and call the matching inject in initInject, before
 * initPresenter runs. A screen with no method here cannot be injected through this component, so
 * adding a screen means adding its own inject overload.
 */
package com.solrino.tianmen.di;

import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.feature.FeatureFragment;
import com.solrino.tianmen.ui.activity.homepage.HomePageFragment;
import com.solrino.tianmen.ui.activity.homepage.InformationTypeManageActivity;
import com.solrino.tianmen.ui.activity.homepage.ManagerSubcribeActivity;
import com.solrino.tianmen.ui.activity.homepage.MoreInformationActivity;
import com.solrino.tianmen.ui.activity.homepage.NewHomePageFragment;
import com.solrino.tianmen.ui.activity.homepage.NewsFragment;
import com.solrino.tianmen.ui.activity.login.InputPhoneNumActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.login.PhoneFindPwdActivity;
import com.solrino.tianmen.ui.activity.login.RegisterActivity;
import com.solrino.tianmen.ui.activity.login.ResetPasswordActivity;
import com.solrino.tianmen.ui.activity.login.SetPasswordActivity;
import com.solrino.tianmen.ui.activity.my.AddCardActivity;
import com.solrino.tianmen.ui.activity.my.AdviceDetailActivity;
import com.solrino.tianmen.ui.activity.my.CollectionActivity;
import com.solrino.tianmen.ui.activity.my.LeaveMessageActivity;
import com.solrino.tianmen.ui.activity.my.MessageActivity;
import com.solrino.tianmen.ui.activity.my.MyFocusActivity;
import com.solrino.tianmen.ui.activity.my.MyFragment;
import com.solrino.tianmen.ui.activity.my.NewMyFragment;
import com.solrino.tianmen.ui.activity.my.RealNameAuthenActivity;
import com.solrino.tianmen.ui.activity.my.UserInfoActivity;
import com.solrino.tianmen.ui.activity.service.ServiceFragment;
import com.solrino.tianmen.ui.activity.service.ServiceNoticeActivity;
import com.solrino.tianmen.ui.activity.service.ServiceSearchActivity;
import com.solrino.tianmen.ui.activity.setting.FeedBackActivity;
import com.solrino.tianmen.ui.activity.setting.ModifyPwdActivity;
import com.solrino.tianmen.ui.activity.setting.SettingActivity;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = NetModule.class)
public interface NetComponent {
    void inject(MainActivity mainActivity);
    void inject(HomePageFragment homePageFragment);
    void inject(NewHomePageFragment newHomePageFragment);
    void inject(ServiceFragment serviceFragment);
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity registerActivity);
    void inject(InputPhoneNumActivity inputPhoneNumActivity);
    void inject(PhoneFindPwdActivity phoneFindPwdActivity);
    void inject(ResetPasswordActivity resetPasswordActivity);
    void inject(SettingActivity settingActivity);
    void inject(FeedBackActivity feedBackActivity);
    void inject(ModifyPwdActivity modifyPwdActivity);
    void inject(ServiceSearchActivity serviceSearchActivity);
    void inject(UserInfoActivity userInfoActivity);
    void inject(MoreInformationActivity moreInformationActivity);
    void inject(NewsFragment newsFragment);
    void inject(CommonWebViewActivity commonWebViewActivity);
    void inject(InformationTypeManageActivity informationTypeManageActivity);
    void inject(SetPasswordActivity setPasswordActivity);
    void inject(MyFragment myFragment);
    void inject(NewMyFragment newMyFragment);
    void inject(RealNameAuthenActivity realNameAuthenActivity);
    void inject(FeatureFragment featureFragment);
    void inject(ServiceNoticeActivity serviceNoticeActivity);
    void inject(MessageActivity messageActivity);
    void inject(MyFocusActivity myFocusActivity);
    void inject(LeaveMessageActivity leaveMessageActivity);
    void inject(AdviceDetailActivity adviceDetailActivity);
    void inject(AddCardActivity addCardActivity);
    void inject(ManagerSubcribeActivity managerSubcribeActivity);
    void inject(CollectionActivity collectionActivity);
}
