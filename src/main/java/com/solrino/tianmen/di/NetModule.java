/*
 * Provides the network stack as a chain. A basic-level logging interceptor feeds an OkHttpClient
 * with 15-second timeouts; that client and a Gson converter feed one Retrofit instance, and each
 * service interface is created from it. Every provider is @Singleton, so within one component all
 * services share the same Retrofit and client.
 */
package com.solrino.tianmen.di;

import com.solrino.tianmen.MyApplication;
import com.solrino.tianmen.R;
import com.solrino.tianmen.net.netservice.HomeService;
import com.solrino.tianmen.net.netservice.InformationService;
import com.solrino.tianmen.net.netservice.LoginService;
import com.solrino.tianmen.net.netservice.ServiceNetService;
import com.solrino.tianmen.net.netservice.SettingService;
import com.solrino.tianmen.net.netservice.UserInfoService;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络模块：接口地址取自资源 base_url
 */
@Module
public class NetModule {

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs each request line plus the response status, size and timing, without headers
        // or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        // Connecting and reading both time out after 15 seconds; the write timeout keeps OkHttp's
        // default.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory converterFactory) {
        // The base URL is read through MyApplication.getInstance(), so this must run after the
        // Application's onCreate. Retrofit requires the URL to end with a slash. The RxJava2
        // adapter lets service methods return RxJava 2 types such as Observable.
        return new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    SettingService provideSettingService(Retrofit retrofit) {
        return retrofit.create(SettingService.class);
    }

    @Provides
    @Singleton
    UserInfoService provideUserInfoService(Retrofit retrofit) {
        return retrofit.create(UserInfoService.class);
    }

    @Provides
    @Singleton
    HomeService provideApiService(Retrofit retrofit) {
        // Supplies HomeService despite the method name; Dagger matches providers by return type.
        return retrofit.create(HomeService.class);
    }

    @Provides
    @Singleton
    ServiceNetService provideServiceNetService(Retrofit retrofit) {
        return retrofit.create(ServiceNetService.class);
    }

    @Provides
    @Singleton
    LoginService provideLoginService(Retrofit retrofit) {
        return retrofit.create(LoginService.class);
    }

    @Provides
    @Singleton
    InformationService provideInformationService(Retrofit retrofit) {
        return retrofit.create(InformationService.class);
    }
}
