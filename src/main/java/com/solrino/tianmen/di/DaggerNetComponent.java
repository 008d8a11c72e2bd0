/*
 * Builds the object graph that supplies network services and screen presenters to the app's
 * activities and fragments through NetComponent. A Builder supplies a NetModule, and the private
 * constructor runs initialize once. initialize chains providers in order: an HTTP logging
 * interceptor, an OkHttpClient, a Gson converter, a Retrofit instance, six Retrofit-backed service
 * providers, then presenter factories and one members injector per screen type. The module-backed
 * providers are wrapped in DoubleCheck, so one component instance holds one interceptor, client,
 * Retrofit and service object of each kind, while presenter providers are not cached here. Each
 * inject overload forwards its screen to the injector built for that type, which fills the
 * screen's injectable members from those providers.
 */
package com.solrino.tianmen.di;

import com.solrino.tianmen.net.netservice.HomeService;
import com.solrino.tianmen.net.netservice.InformationService;
import com.solrino.tianmen.net.netservice.LoginService;
import com.solrino.tianmen.net.netservice.ServiceNetService;
import com.solrino.tianmen.net.netservice.SettingService;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.MainActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.feature.FeatureFragment;
import com.solrino.tianmen.ui.activity.feature.FeatureFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.HomePageFragment;
import com.solrino.tianmen.ui.activity.homepage.HomePageFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.InformationTypeManageActivity;
import com.solrino.tianmen.ui.activity.homepage.InformationTypeManageActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.ManagerSubcribeActivity;
import com.solrino.tianmen.ui.activity.homepage.ManagerSubcribeActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.MoreInformationActivity;
import com.solrino.tianmen.ui.activity.homepage.MoreInformationActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.NewHomePageFragment;
import com.solrino.tianmen.ui.activity.homepage.NewHomePageFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.NewsFragment;
import com.solrino.tianmen.ui.activity.homepage.NewsFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.HomePagePresenter;
import com.solrino.tianmen.ui.activity.homepage.presenter.HomePagePresenter_Factory;
import com.solrino.tianmen.ui.activity.homepage.presenter.HomePagePresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter_Factory;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.homepage.presenter.ManageInfoTypePresenter;
import com.solrino.tianmen.ui.activity.homepage.presenter.ManageInfoTypePresenter_Factory;
import com.solrino.tianmen.ui.activity.homepage.presenter.ManageInfoTypePresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.login.InputPhoneNumActivity;
import com.solrino.tianmen.ui.activity.login.InputPhoneNumActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.PhoneFindPwdActivity;
import com.solrino.tianmen.ui.activity.login.PhoneFindPwdActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.RegisterActivity;
import com.solrino.tianmen.ui.activity.login.RegisterActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.ResetPasswordActivity;
import com.solrino.tianmen.ui.activity.login.ResetPasswordActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.SetPasswordActivity;
import com.solrino.tianmen.ui.activity.login.SetPasswordActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.login.presenter.LoginPresenter;
import com.solrino.tianmen.ui.activity.login.presenter.LoginPresenter_Factory;
import com.solrino.tianmen.ui.activity.login.presenter.LoginPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetPresenter;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetPresenter_Factory;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.login.presenter.RegisterPresenter;
import com.solrino.tianmen.ui.activity.login.presenter.RegisterPresenter_Factory;
import com.solrino.tianmen.ui.activity.login.presenter.RegisterPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.login.presenter.SmsCodePresenter;
import com.solrino.tianmen.ui.activity.login.presenter.SmsCodePresenter_Factory;
import com.solrino.tianmen.ui.activity.login.presenter.SmsCodePresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.my.AddCardActivity;
import com.solrino.tianmen.ui.activity.my.AddCardActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.AdviceDetailActivity;
import com.solrino.tianmen.ui.activity.my.AdviceDetailActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.CollectionActivity;
import com.solrino.tianmen.ui.activity.my.CollectionActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.LeaveMessageActivity;
import com.solrino.tianmen.ui.activity.my.LeaveMessageActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.MessageActivity;
import com.solrino.tianmen.ui.activity.my.MessageActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.MyFocusActivity;
import com.solrino.tianmen.ui.activity.my.MyFocusActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.MyFragment;
import com.solrino.tianmen.ui.activity.my.MyFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.my.NewMyFragment;
import com.solrino.tianmen.ui.activity.my.NewMyFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.my.RealNameAuthenActivity;
import com.solrino.tianmen.ui.activity.my.RealNameAuthenActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.UserInfoActivity;
import com.solrino.tianmen.ui.activity.my.UserInfoActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter_Factory;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.CountMsgUnreadPresenter;
import com.solrino.tianmen.ui.activity.my.presenter.CountMsgUnreadPresenter_Factory;
import com.solrino.tianmen.ui.activity.my.presenter.CountMsgUnreadPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.MessagePresenter;
import com.solrino.tianmen.ui.activity.my.presenter.MessagePresenter_Factory;
import com.solrino.tianmen.ui.activity.my.presenter.MessagePresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusPresenter;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusPresenter_Factory;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.my.presenter.UserInfoPresenter;
import com.solrino.tianmen.ui.activity.my.presenter.UserInfoPresenter_Factory;
import com.solrino.tianmen.ui.activity.my.presenter.UserInfoPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.service.ServiceFragment;
import com.solrino.tianmen.ui.activity.service.ServiceFragment_MembersInjector;
import com.solrino.tianmen.ui.activity.service.ServiceNoticeActivity;
import com.solrino.tianmen.ui.activity.service.ServiceNoticeActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.service.ServiceSearchActivity;
import com.solrino.tianmen.ui.activity.service.ServiceSearchActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.service.presenter.ServicePresenter;
import com.solrino.tianmen.ui.activity.service.presenter.ServicePresenter_Factory;
import com.solrino.tianmen.ui.activity.service.presenter.ServicePresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.service.presenter.ServiceSearchPresenter;
import com.solrino.tianmen.ui.activity.service.presenter.ServiceSearchPresenter_Factory;
import com.solrino.tianmen.ui.activity.service.presenter.ServiceSearchPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.setting.FeedBackActivity;
import com.solrino.tianmen.ui.activity.setting.FeedBackActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.setting.ModifyPwdActivity;
import com.solrino.tianmen.ui.activity.setting.ModifyPwdActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.setting.SettingActivity;
import com.solrino.tianmen.ui.activity.setting.SettingActivity_MembersInjector;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingPresenter;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingPresenter_Factory;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingPresenter_MembersInjector;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdatePresenter;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdatePresenter_Factory;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdatePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All state lives in the provider and injector fields below. They are assigned once in initialize
 * and never reassigned in this class, so every inject call on one component draws from the same
 * cached network objects.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Read only by the OkHttpClient factory. Both providers are cached, so the single client this
   * component builds is configured with the single interceptor it holds.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * The shared root of all six service providers. The first get on any service provider triggers
   * creation of Retrofit, which pulls in the cached client and converter, and later services reuse
   * that same Retrofit.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * SettingService is read by two presenter injectors, VersionUpdatePresenter and
   * SettingPresenter, which therefore share one cached service object.
   */
  private Provider<SettingService> provideSettingServiceProvider;

  private MembersInjector<VersionUpdatePresenter> versionUpdatePresenterMembersInjector;

  /**
   * This presenter provider is built from the members injector above, which holds the
   * SettingService provider. It is not wrapped in DoubleCheck, so this class keeps no presenter
   * instance of its own.
   */
  private Provider<VersionUpdatePresenter> versionUpdatePresenterProvider;

  /**
   * UserInfoService has the widest reach. Five presenter injectors read it (Authentication,
   * UserInfo, MyFocus, CountMsgUnread, Message), and four activity injectors read it directly
   * (LeaveMessage, AdviceDetail, AddCard, Collection).
   */
  private Provider<UserInfoService> provideUserInfoServiceProvider;

  private MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector;

  private Provider<AuthenticationPresenter> authenticationPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Supplies HomeService. Only HomePagePresenter's members injector reads it.
   */
  private Provider<HomeService> provideApiServiceProvider;

  private MembersInjector<HomePagePresenter> homePagePresenterMembersInjector;

  private Provider<HomePagePresenter> homePagePresenterProvider;

  private MembersInjector<HomePageFragment> homePageFragmentMembersInjector;

  private MembersInjector<NewHomePageFragment> newHomePageFragmentMembersInjector;

  /**
   * ServiceNetService feeds ServicePresenter and ServiceSearchPresenter. Through ServicePresenter
   * it reaches ServiceFragment and FeatureFragment.
   */
  private Provider<ServiceNetService> provideServiceNetServiceProvider;

  private MembersInjector<ServicePresenter> servicePresenterMembersInjector;

  private Provider<ServicePresenter> servicePresenterProvider;

  private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;

  /**
   * LoginService feeds four presenter injectors: Login, Register, PwdForget and SmsCode. All of
   * them share the one cached instance.
   */
  private Provider<LoginService> provideLoginServiceProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<PwdForgetPresenter> pwdForgetPresenterMembersInjector;

  private Provider<PwdForgetPresenter> pwdForgetPresenterProvider;

  private MembersInjector<InputPhoneNumActivity> inputPhoneNumActivityMembersInjector;

  private MembersInjector<SmsCodePresenter> smsCodePresenterMembersInjector;

  private Provider<SmsCodePresenter> smsCodePresenterProvider;

  private MembersInjector<PhoneFindPwdActivity> phoneFindPwdActivityMembersInjector;

  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;

  private MembersInjector<ServiceSearchPresenter> serviceSearchPresenterMembersInjector;

  private Provider<ServiceSearchPresenter> serviceSearchPresenterProvider;

  private MembersInjector<ServiceSearchActivity> serviceSearchActivityMembersInjector;

  private MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  /**
   * InformationService feeds the LoadInfo and ManageInfoType presenter injectors, and is also
   * handed straight to ManagerSubcribeActivity's injector.
   */
  private Provider<InformationService> provideInformationServiceProvider;

  private MembersInjector<LoadInfoPresenter> loadInfoPresenterMembersInjector;

  private Provider<LoadInfoPresenter> loadInfoPresenterProvider;

  private MembersInjector<MoreInformationActivity> moreInformationActivityMembersInjector;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private MembersInjector<MyFocusPresenter> myFocusPresenterMembersInjector;

  private Provider<MyFocusPresenter> myFocusPresenterProvider;

  private MembersInjector<CommonWebViewActivity> commonWebViewActivityMembersInjector;

  private MembersInjector<ManageInfoTypePresenter> manageInfoTypePresenterMembersInjector;

  private Provider<ManageInfoTypePresenter> manageInfoTypePresenterProvider;

  private MembersInjector<InformationTypeManageActivity> informationTypeManageActivityMembersInjector;

  private MembersInjector<SetPasswordActivity> setPasswordActivityMembersInjector;

  private MembersInjector<CountMsgUnreadPresenter> countMsgUnreadPresenterMembersInjector;

  private Provider<CountMsgUnreadPresenter> countMsgUnreadPresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private MembersInjector<NewMyFragment> newMyFragmentMembersInjector;

  private MembersInjector<RealNameAuthenActivity> realNameAuthenActivityMembersInjector;

  private MembersInjector<FeatureFragment> featureFragmentMembersInjector;

  private MembersInjector<ServiceNoticeActivity> serviceNoticeActivityMembersInjector;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private MembersInjector<MyFocusActivity> myFocusActivityMembersInjector;

  private MembersInjector<LeaveMessageActivity> leaveMessageActivityMembersInjector;

  private MembersInjector<AdviceDetailActivity> adviceDetailActivityMembersInjector;

  private MembersInjector<AddCardActivity> addCardActivityMembersInjector;

  private MembersInjector<ManagerSubcribeActivity> managerSubcribeActivityMembersInjector;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build. build guarantees builder.netModule is non-null
   * before initialize reads it.
   */
  private DaggerNetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses a default NetModule. Each call returns a new component with its own DoubleCheck caches,
   * so two calls yield two separate client, Retrofit and service sets rather than sharing one.
   */
  public static NetComponent create() {
    return builder().build();
  }

  /**
   * Order matters here. Each provider field is read by value when a later factory is created, so a
   * field must be assigned before any factory that takes it. For example, moving the Retrofit
   * assignment below a service assignment would pass null into that service factory. No network
   * object is built in this method: factories only capture providers, and real objects appear on
   * the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck stores the first result of get and returns it on every later call, which makes
    // the interceptor a single instance per component.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpLoggingInterceptorFactory.create(builder.netModule));
    // Takes the interceptor provider assigned just above. Caching the client means every Retrofit
    // call made through this component goes through one OkHttpClient.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(
                builder.netModule, provideHttpLoggingInterceptorProvider));
    // The converter factory depends only on the module, so it can be built independently of the
    // client chain.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetModule_ProvideGsonConverterFactoryFactory.create(builder.netModule));
    // Combines the cached client and converter. Because all three are cached, each service built
    // from this provider shares one Retrofit and therefore one client.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule,
                provideOkHttpClientProvider,
                provideGsonConverterFactoryProvider));
    // First of the six service providers. Each is created from the module and the shared Retrofit
    // provider, and each is cached so repeated injections receive the same service object.
    this.provideSettingServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideSettingServiceFactory.create(
                builder.netModule, provideRetrofitProvider));
    // The injector captures the SettingService provider, and the presenter factory on the next
    // step is built from this injector. SettingPresenter later reuses the same service provider.
    this.versionUpdatePresenterMembersInjector =
        VersionUpdatePresenter_MembersInjector.create(provideSettingServiceProvider);
    this.versionUpdatePresenterProvider =
        VersionUpdatePresenter_Factory.create(versionUpdatePresenterMembersInjector);
    this.provideUserInfoServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideUserInfoServiceFactory.create(
                builder.netModule, provideRetrofitProvider));
    this.authenticationPresenterMembersInjector =
        AuthenticationPresenter_MembersInjector.create(provideUserInfoServiceProvider);
    this.authenticationPresenterProvider =
        AuthenticationPresenter_Factory.create(authenticationPresenterMembersInjector);
    // MainActivity takes two presenter providers, version update and authentication. Both the
    // SettingService and UserInfoService chains must therefore be assigned before this point.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            versionUpdatePresenterProvider, authenticationPresenterProvider);
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideApiServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.homePagePresenterMembersInjector =
        HomePagePresenter_MembersInjector.create(provideApiServiceProvider);
    this.homePagePresenterProvider =
        HomePagePresenter_Factory.create(homePagePresenterMembersInjector);
    // HomePageFragment and NewHomePageFragment receive the same presenter provider. Since it is
    // uncached here, the two fragments do not share a presenter object through this class.
    this.homePageFragmentMembersInjector =
        HomePageFragment_MembersInjector.create(homePagePresenterProvider);
    this.newHomePageFragmentMembersInjector =
        NewHomePageFragment_MembersInjector.create(homePagePresenterProvider);
    this.provideServiceNetServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideServiceNetServiceFactory.create(
                builder.netModule, provideRetrofitProvider));
    this.servicePresenterMembersInjector =
        ServicePresenter_MembersInjector.create(provideServiceNetServiceProvider);
    this.servicePresenterProvider =
        ServicePresenter_Factory.create(servicePresenterMembersInjector);
    this.serviceFragmentMembersInjector =
        ServiceFragment_MembersInjector.create(servicePresenterProvider);
    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideLoginServiceFactory.create(builder.netModule, provideRetrofitProvider));
    // Starts the login chain. The cached LoginService from the previous step is reused by the
    // Register, PwdForget and SmsCode injectors that follow.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(provideLoginServiceProvider);
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.registerPresenterMembersInjector =
        RegisterPresenter_MembersInjector.create(provideLoginServiceProvider);
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(registerPresenterMembersInjector);
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
    this.pwdForgetPresenterMembersInjector =
        PwdForgetPresenter_MembersInjector.create(provideLoginServiceProvider);
    this.pwdForgetPresenterProvider =
        PwdForgetPresenter_Factory.create(pwdForgetPresenterMembersInjector);
    // InputPhoneNumActivity, PhoneFindPwdActivity and ResetPasswordActivity all receive the
    // PwdForgetPresenter provider assigned just above.
    this.inputPhoneNumActivityMembersInjector =
        InputPhoneNumActivity_MembersInjector.create(pwdForgetPresenterProvider);
    this.smsCodePresenterMembersInjector =
        SmsCodePresenter_MembersInjector.create(provideLoginServiceProvider);
    this.smsCodePresenterProvider = SmsCodePresenter_Factory.create(smsCodePresenterMembersInjector);
    // Needs both the PwdForget and SmsCode presenter providers, so it has to follow the SmsCode
    // assignment directly above.
    this.phoneFindPwdActivityMembersInjector =
        PhoneFindPwdActivity_MembersInjector.create(
            pwdForgetPresenterProvider, smsCodePresenterProvider);
    this.resetPasswordActivityMembersInjector =
        ResetPasswordActivity_MembersInjector.create(pwdForgetPresenterProvider);
    this.settingPresenterMembersInjector =
        SettingPresenter_MembersInjector.create(provideSettingServiceProvider);
    this.settingPresenterProvider = SettingPresenter_Factory.create(settingPresenterMembersInjector);
    // SettingActivity gets the setting presenter plus the version-update presenter provider that
    // was built first for MainActivity. Both presenters sit on the same cached SettingService.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
            settingPresenterProvider, versionUpdatePresenterProvider);
    // FeedBackActivity and ModifyPwdActivity both reuse the SettingPresenter provider rather than
    // getting presenters of their own type.
    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(settingPresenterProvider);
    this.modifyPwdActivityMembersInjector =
        ModifyPwdActivity_MembersInjector.create(settingPresenterProvider);
    this.serviceSearchPresenterMembersInjector =
        ServiceSearchPresenter_MembersInjector.create(provideServiceNetServiceProvider);
    this.serviceSearchPresenterProvider =
        ServiceSearchPresenter_Factory.create(serviceSearchPresenterMembersInjector);
    this.serviceSearchActivityMembersInjector =
        ServiceSearchActivity_MembersInjector.create(serviceSearchPresenterProvider);
    this.userInfoPresenterMembersInjector =
        UserInfoPresenter_MembersInjector.create(provideUserInfoServiceProvider);
    this.userInfoPresenterProvider = UserInfoPresenter_Factory.create(userInfoPresenterMembersInjector);
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(userInfoPresenterProvider);
    // Must be assigned before the LoadInfo and ManageInfoType injectors, and before
    // ManagerSubcribeActivity's injector, since all three capture it.
    this.provideInformationServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideInformationServiceFactory.create(
                builder.netModule, provideRetrofitProvider));
    this.loadInfoPresenterMembersInjector =
        LoadInfoPresenter_MembersInjector.create(provideInformationServiceProvider);
    this.loadInfoPresenterProvider = LoadInfoPresenter_Factory.create(loadInfoPresenterMembersInjector);
    this.moreInformationActivityMembersInjector =
        MoreInformationActivity_MembersInjector.create(loadInfoPresenterProvider);
    // NewsFragment shares the LoadInfoPresenter provider with MoreInformationActivity above and
    // ServiceNoticeActivity below.
    this.newsFragmentMembersInjector = NewsFragment_MembersInjector.create(loadInfoPresenterProvider);
    this.myFocusPresenterMembersInjector =
        MyFocusPresenter_MembersInjector.create(provideUserInfoServiceProvider);
    this.myFocusPresenterProvider = MyFocusPresenter_Factory.create(myFocusPresenterMembersInjector);
    // CommonWebViewActivity receives the MyFocusPresenter provider, the same one MyFocusActivity
    // is given later.
    this.commonWebViewActivityMembersInjector =
        CommonWebViewActivity_MembersInjector.create(myFocusPresenterProvider);
    this.manageInfoTypePresenterMembersInjector =
        ManageInfoTypePresenter_MembersInjector.create(provideInformationServiceProvider);
    this.manageInfoTypePresenterProvider =
        ManageInfoTypePresenter_Factory.create(manageInfoTypePresenterMembersInjector);
    this.informationTypeManageActivityMembersInjector =
        InformationTypeManageActivity_MembersInjector.create(manageInfoTypePresenterProvider);
    // SetPasswordActivity reuses the LoginPresenter provider built for LoginActivity, not a
    // presenter of its own.
    this.setPasswordActivityMembersInjector =
        SetPasswordActivity_MembersInjector.create(loginPresenterProvider);
    this.countMsgUnreadPresenterMembersInjector =
        CountMsgUnreadPresenter_MembersInjector.create(provideUserInfoServiceProvider);
    this.countMsgUnreadPresenterProvider =
        CountMsgUnreadPresenter_Factory.create(countMsgUnreadPresenterMembersInjector);
    // MyFragment and NewMyFragment receive an identical pair of providers, authentication and
    // unread-message count, both resting on UserInfoService.
    this.myFragmentMembersInjector =
        MyFragment_MembersInjector.create(
            authenticationPresenterProvider, countMsgUnreadPresenterProvider);
    this.newMyFragmentMembersInjector =
        NewMyFragment_MembersInjector.create(
            authenticationPresenterProvider, countMsgUnreadPresenterProvider);
    this.realNameAuthenActivityMembersInjector =
        RealNameAuthenActivity_MembersInjector.create(authenticationPresenterProvider);
    // FeatureFragment reuses the ServicePresenter provider created for ServiceFragment.
    this.featureFragmentMembersInjector =
        FeatureFragment_MembersInjector.create(servicePresenterProvider);
    this.serviceNoticeActivityMembersInjector =
        ServiceNoticeActivity_MembersInjector.create(loadInfoPresenterProvider);
    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(provideUserInfoServiceProvider);
    this.messagePresenterProvider = MessagePresenter_Factory.create(messagePresenterMembersInjector);
    this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(messagePresenterProvider);
    this.myFocusActivityMembersInjector =
        MyFocusActivity_MembersInjector.create(myFocusPresenterProvider);
    // This activity and the AdviceDetail, AddCard and Collection activities below receive the
    // cached UserInfoService provider directly, with no presenter in between.
    this.leaveMessageActivityMembersInjector =
        LeaveMessageActivity_MembersInjector.create(provideUserInfoServiceProvider);
    this.adviceDetailActivityMembersInjector =
        AdviceDetailActivity_MembersInjector.create(provideUserInfoServiceProvider);
    this.addCardActivityMembersInjector =
        AddCardActivity_MembersInjector.create(provideUserInfoServiceProvider);
    // Like the four activities above, this injector gets a service provider directly, here
    // InformationService.
    this.managerSubcribeActivityMembersInjector =
        ManagerSubcribeActivity_MembersInjector.create(provideInformationServiceProvider);
    this.collectionActivityMembersInjector =
        CollectionActivity_MembersInjector.create(provideUserInfoServiceProvider);
  }

  /**
   * Each inject overload hands its argument to the injector for that exact type. Java picks the
   * overload from the argument's compile-time type, so a screen must be passed as its own declared
   * class for its matching injector to run.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(HomePageFragment homePageFragment) {
    homePageFragmentMembersInjector.injectMembers(homePageFragment);
  }

  @Override
  public void inject(NewHomePageFragment newHomePageFragment) {
    newHomePageFragmentMembersInjector.injectMembers(newHomePageFragment);
  }

  @Override
  public void inject(ServiceFragment serviceFragment) {
    serviceFragmentMembersInjector.injectMembers(serviceFragment);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(InputPhoneNumActivity inputPhoneNumActivity) {
    inputPhoneNumActivityMembersInjector.injectMembers(inputPhoneNumActivity);
  }

  /**
   * The one login-flow screen injected with two presenter providers, PwdForget and SmsCode.
   */
  @Override
  public void inject(PhoneFindPwdActivity phoneFindPwdActivity) {
    phoneFindPwdActivityMembersInjector.injectMembers(phoneFindPwdActivity);
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    resetPasswordActivityMembersInjector.injectMembers(resetPasswordActivity);
  }

  /**
   * Fills both the settings presenter and the version-update presenter. Both presenters reach the
   * same cached SettingService.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  @Override
  public void inject(ModifyPwdActivity modifyPwdActivity) {
    modifyPwdActivityMembersInjector.injectMembers(modifyPwdActivity);
  }

  @Override
  public void inject(ServiceSearchActivity serviceSearchActivity) {
    serviceSearchActivityMembersInjector.injectMembers(serviceSearchActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  @Override
  public void inject(MoreInformationActivity moreInformationActivity) {
    moreInformationActivityMembersInjector.injectMembers(moreInformationActivity);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(CommonWebViewActivity commonWebViewActivity) {
    commonWebViewActivityMembersInjector.injectMembers(commonWebViewActivity);
  }

  @Override
  public void inject(InformationTypeManageActivity informationTypeManageActivity) {
    informationTypeManageActivityMembersInjector.injectMembers(informationTypeManageActivity);
  }

  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    setPasswordActivityMembersInjector.injectMembers(setPasswordActivity);
  }

  /**
   * Gets authentication and unread-count presenters. NewMyFragment below is wired identically.
   */
  @Override
  public void inject(MyFragment myFragment) {
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  @Override
  public void inject(NewMyFragment newMyFragment) {
    newMyFragmentMembersInjector.injectMembers(newMyFragment);
  }

  @Override
  public void inject(RealNameAuthenActivity realNameAuthenActivity) {
    realNameAuthenActivityMembersInjector.injectMembers(realNameAuthenActivity);
  }

  @Override
  public void inject(FeatureFragment featureFragment) {
    featureFragmentMembersInjector.injectMembers(featureFragment);
  }

  @Override
  public void inject(ServiceNoticeActivity serviceNoticeActivity) {
    serviceNoticeActivityMembersInjector.injectMembers(serviceNoticeActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(MyFocusActivity myFocusActivity) {
    myFocusActivityMembersInjector.injectMembers(myFocusActivity);
  }

  /**
   * The injector for this screen carries the UserInfoService provider itself, so the screen talks
   * to the service without a presenter.
   */
  @Override
  public void inject(LeaveMessageActivity leaveMessageActivity) {
    leaveMessageActivityMembersInjector.injectMembers(leaveMessageActivity);
  }

  @Override
  public void inject(AdviceDetailActivity adviceDetailActivity) {
    adviceDetailActivityMembersInjector.injectMembers(adviceDetailActivity);
  }

  @Override
  public void inject(AddCardActivity addCardActivity) {
    addCardActivityMembersInjector.injectMembers(addCardActivity);
  }

  @Override
  public void inject(ManagerSubcribeActivity managerSubcribeActivity) {
    managerSubcribeActivityMembersInjector.injectMembers(managerSubcribeActivity);
  }

  @Override
  public void inject(CollectionActivity collectionActivity) {
    collectionActivityMembersInjector.injectMembers(collectionActivity);
  }

  /**
   * Holds the optional NetModule until build. build is the only path to a DaggerNetComponent,
   * since its constructor is private.
   */
  public static final class Builder {
    private NetModule netModule;

    private Builder() {}

    public NetComponent build() {
      // When netModule(...) was never called, a default NetModule is created here. Calling build
      // with no configuration is therefore valid.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // Each build returns a new component with fresh caches. Reusing one builder gives components
      // that share the same module instance but create their own client and services.
      return new DaggerNetComponent(this);
    }

    public Builder netModule(NetModule netModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected here instead of being silently replaced by the default in build. Returns this so
      // calls can be chained.
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
