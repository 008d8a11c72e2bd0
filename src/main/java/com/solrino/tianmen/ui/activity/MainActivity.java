/*
 * Hosts the app's four bottom tabs and runs its startup work. initData first looks up the tab
 * fragments by tag, so ones the FragmentManager restored after recreation are reused rather than
 * added again, and shows tab 0. It then sets push state from a stored flag, asks for location and
 * storage permissions, requests the latest version and starts a periodic auth-status poll.
 * setTabSelection resets every tab's icon and label, hides every existing fragment and then adds
 * or shows only the chosen one in a single transaction. Each poll result is saved to Hawk and
 * posted on EventBus. onDestroy stops the poll, and leaving the app takes two back presses within
 * two seconds.
 */
package com.solrino.tianmen.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.dialog.UpdateVersionDialog;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.homepage.NewHomePageFragment;
import com.solrino.tianmen.ui.activity.my.NewMyFragment;
import com.solrino.tianmen.ui.activity.my.bean.AuthStatusBean;
import com.solrino.tianmen.ui.activity.my.bean.CardInfoBean;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationContract;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter;
import com.solrino.tianmen.ui.activity.service.ServiceFragment;
import com.solrino.tianmen.ui.activity.setting.bean.VersionUpdateBean;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdateContract;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdatePresenter;
import com.solrino.tianmen.utils.AppManager;
import com.solrino.tianmen.utils.JPushUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The base class's presenter handles version checks, and a second injected AuthenticationPresenter
 * handles auth status; both view contracts are implemented so each presenter can call back here.
 */
public class MainActivity extends BaseMvpActivity<VersionUpdatePresenter> implements VersionUpdateContract.View, AuthenticationContract.View {

    /**
     * Each tab has one icon and one label, and clearSelection and setTabSelection must update all
     * eight views together.
     */
    @BindView(R.id.img_homepage_icon)
    ImageView mImgHomepageIcon;
    @BindView(R.id.tv_homepage)
    TextView mTvHomepage;
    @BindView(R.id.img_service_icon)
    ImageView mImgServiceIcon;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.img_feature_icon)
    ImageView mImgFeatureIcon;
    @BindView(R.id.tv_feature)
    TextView mTvFeature;
    @BindView(R.id.img_my_icon)
    ImageView mImgMyIcon;
    @BindView(R.id.tv_my)
    TextView mTvMy;

    /**
     * Each of these is null until setTabSelection creates it or initData finds it by tag, and
     * hideFragments skips the nulls. The service and feature tabs share the ServiceFragment class
     * and differ only in the argument passed to newInstance.
     */
    private NewHomePageFragment homePageFragment;
    private ServiceFragment serviceFragment;
    private ServiceFragment featureFragment;
    private NewMyFragment myFragment;

    private FragmentManager fragmentManager;
    /**
     * Used only to post exitHintRunnable, which resets backCount once the exit window ends.
     */
    private Handler exitHintHandler = new Handler();
    /**
     * Counts back presses in the current window: 0 when idle, 1 after the first press.
     */
    private int backCount;

    /**
     * stopTimer cancels and nulls both, so a later startTimer builds fresh ones.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Milliseconds within which a second back press must come to exit.
     */
    private final int EXIT_HINT_INTERVAL = 2000;
    /**
     * Set to true only when onGetLatestVersionSuccess finds a higher version code.
     */
    public boolean hasNewVersion = false;

    /**
     * Must be attached in initData before startTimer, because the timer's first run calls it at
     * once.
     */
    @Inject
    AuthenticationPresenter authenticationPresenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The status bar is transparent with dark icons, and fitsSystemWindows(false) means the
        // content is not inset below it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(false)//解决status与toolbar冲突，使用who的内容在状态栏底部
                .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .init();
    }

    @Override
    protected void initData() {
        //首次启动显示引导页
        if (Hawk.get("is_first", true)) {
            // With Hawk's default of true, a launch with no stored key opens the guide on top, and
            // the rest of initData still runs.
            startActivity(new Intent(this, GuideActivity.class));
        }
        // The view is attached first because startTimer's task fires with zero delay and reports
        // back to this activity.
        authenticationPresenter.attachView(this);
        hasNewVersion = false;
        fragmentManager = getSupportFragmentManager();
        // The tags must match the ones setTabSelection uses when adding the fragments, or restored
        // fragments would be missed and duplicates stacked.
        homePageFragment = (NewHomePageFragment) fragmentManager.findFragmentByTag("tab_home");
        serviceFragment = (ServiceFragment) fragmentManager.findFragmentByTag("tab_service");
        featureFragment = (ServiceFragment) fragmentManager.findFragmentByTag("tab_feature");
        myFragment = (NewMyFragment) fragmentManager.findFragmentByTag("tab_my");
        // Starting on tab 0 creates homePageFragment when none was restored; the location calls
        // below need it and skip the call when it is null.
        setTabSelection(0);

        JPushUtil.setAliasAndTag(this);

        //判断是否注册极光推送
        boolean isRegisterJpush = Hawk.get("is_register_jpush", true);
        if (isRegisterJpush) {
            // Push is resumed only if it is currently stopped.
            if (JPushInterface.isPushStopped(getApplicationContext())) {
                JPushInterface.resumePush(getApplicationContext());
            }
        } else {
            JPushInterface.stopPush(getApplicationContext());
        }

        // Runs in this order: permission prompt, then version check, then auth polling.
        askForPermission();

        //开始检测版本更新
        checkNewVersion();

        //定时更新认证状态
        startTimer();
    }

    /**
     * 申请权限
     */
    private void askForPermission() {
        // Joins the two groups into one array, location entries first. For example, with 2
        // location and 1 storage entries, storage is copied to index 2 and the array holds 3
        // entries.
        int locatioLength = Permission.Group.LOCATION.length;
        int storageLength = Permission.Group.STORAGE.length;
        String[] permissions = new String[locatioLength + storageLength];
        System.arraycopy(Permission.Group.LOCATION, 0, permissions, 0, locatioLength);
        System.arraycopy(Permission.Group.STORAGE, 0, permissions, locatioLength, storageLength);

        //判断是否拥有权限
        if (!XXPermissions.isHasPermission(this, permissions)) {
            //是否已经同意过了，防止用户拒绝后会反复提示
            boolean isAcceptLoc = Hawk.get("is_accept_loc", false);
            // Once this flag is stored, later launches that still lack permissions return here
            // without asking again and without starting location.
            if (isAcceptLoc) {
                return;
            }

            // The flag is saved before the user answers, so pressing cancel also counts as having
            // been asked.
            Hawk.put("is_accept_loc", true);
            //提示用户说明定位权限的使用，运行时权限
            new AlertDialog.Builder(this)
                    .setTitle("位置权限使用说明")
                    .setCancelable(false)
                    .setMessage("根据您的位置信息显示同城发布的内容")
                    .setPositiveButton("确定", (dialogInterface, i) -> startRequestPermission())
                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                    .show();
        } else {
            // All permissions are already held, so location starts at once.
            startGetLocation();
        }
    }

    /**
     * 权限提示过后，开始请求权限
     */
    private void startRequestPermission() {
        // Both groups are asked for in one request, and the callbacks below split the result by
        // group.
        XXPermissions.with(this)
                .permission(Permission.Group.LOCATION, Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (granted != null) {
                            // Location starts only when every location permission was granted; a
                            // partial grant does nothing here.
                            if (granted.containsAll(Arrays.asList(Permission.Group.LOCATION))) {
                                startGetLocation();
                            }
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (denied != null) {
                            // The home fragment hears of failure only when every location
                            // permission was denied.
                            if (denied.containsAll(Arrays.asList(Permission.Group.LOCATION))) {
                                noLocationPermission();
                                ToastUtil.showNewToast("定位权限已被拒绝,无法定位到当前位置");
                            }

                            if (denied.containsAll(Arrays.asList(Permission.Group.STORAGE))) {
                                ToastUtil.showNewToast("SD卡权限已被拒绝");
                            }
                        }
                    }
                });
    }

    //获取版本更新
    private void checkNewVersion() {
        // The reply arrives in onGetLatestVersionSuccess.
        presenter.getLastestVersion();
    }

    //开始定位
    private void startGetLocation() {
        // If the home tab has not been created, the request is dropped.
        if (homePageFragment != null) {
            homePageFragment.getLocation();
        }
    }

    //没有权限
    private void noLocationPermission() {
        if (homePageFragment != null) {
            homePageFragment.getLocationFailed();
        }
    }

    /**
     * 15分钟更新一次认证状态
     */
    private void startTimer() {
        // Polling runs only for a logged-in user whose stored status is known and not "1". For
        // example, "0" starts the timer, while null or "1" returns early.
        boolean isLogin = (boolean) Hawk.get("isLogin", false);
        String authenticationStatus = (String) Hawk.get("isAuthentication");
        //还没登录不需要启动定时器
        if (!isLogin) {
            return;
        }
        //认证状态未知或已经认证了，不需要启动定时器
        if (authenticationStatus == null || authenticationStatus.equals("1")) {
            return;
        }

        // java.util.Timer throws if the same task is scheduled twice, so this must not run again
        // until stopTimer has cleared the task.
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the presenter call is posted to
                    // the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            authenticationPresenter.checkAuthStatus(NetParams.getParams());
                        }
                    });
                }
            };
        }

        if (timer != null && timerTask != null) {
            // A delay of 0 fires at once, then repeats every 15 * 60 * 1000 = 900000 ms.
            timer.schedule(timerTask, 0, 15 * 60 * 1000);
        }
    }

    /**
     * Both fields are null-checked, so calling this again, or before any start, does nothing.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void initInject() {
        // Fills both presenter and authenticationPresenter through MainActivity_MembersInjector.
        getNetComponent().inject(this);
    }

    @Override
    public void getCardInfoSucess(List<CardInfoBean> list) {
        //不需要
    }

    @Override
    public void submitAuthenticationSuccess() {

    }

    @Override
    public void checkAuthStatusSuccess(AuthStatusBean authStatusBean) {
        Hawk.put("realName", authStatusBean.getRealName());
        Hawk.put("idNumber", authStatusBean.getIdNumber());
        // The status is stored as a string made from the int, which is the form startTimer
        // compares with "1".
        Hawk.put("isAuthentication", "" + authStatusBean.getIsAuthentication());
        //如果已经认证，则停止定时器
        if (authStatusBean.getIsAuthentication() == 1) {
            stopTimer();
        }
        //通过eventBus通知认证状态已更新
        EventBus.getDefault().post(new CommonEvent<>(EventCode.EC_USER_AUTH_STATUS_CHANGE));
    }

    @OnClick({R.id.ll_homepage, R.id.ll_service, R.id.ll_my, R.id.ll_feature})
    public void onViewClicked(View view) {
        // Maps the containers to tab indexes: home 0, service 1, feature 2, my 3.
        switch (view.getId()) {
            case R.id.ll_homepage:
                setTabSelection(0);
                break;
            case R.id.ll_service:
                setTabSelection(1);
                break;
            case R.id.ll_feature:
                setTabSelection(2);
                break;
            case R.id.ll_my:
                setTabSelection(3);
                break;
        }
    }

    /**
     * An index outside 0 to 3 still clears every highlight and hides every fragment, leaving no
     * tab shown.
     */
    public void setTabSelection(int index) {
        // 清除掉所有的选中状态。
        clearSelection();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every fragment first leaves only the chosen one visible after the commit.
        hideFragments(transaction);
        switch (index) {
            case 0:
                // 当点击了首页tab时，改变控件的图片和文字颜色
                mImgHomepageIcon.setImageResource(R.mipmap.tab_home_selected);
                mTvHomepage.setTextColor(getResources().getColor(R.color.main_text_color));
                if (homePageFragment == null) {
                    // 如果homePageFragment为空，则创建一个并添加到界面上
                    homePageFragment = NewHomePageFragment.newInstance();
                    // The tag must match the lookup in initData so this fragment is found again
                    // after recreation.
                    transaction.add(R.id.frame_container, homePageFragment, "tab_home");
                } else {
                    // 如果homePageFragment不为空，则直接将它显示出来
                    transaction.show(homePageFragment);
                }
                break;
            case 1:
                // 当点击了服务tab时，改变控件的图片和文字颜色
                mImgServiceIcon.setImageResource(R.mipmap.tab_service_selected);
                mTvService.setTextColor(getResources().getColor(R.color.main_text_color));
                if (serviceFragment == null) {
                    // 如果serviceFragment为空，则创建一个并添加到界面上
                    serviceFragment = ServiceFragment.newInstance(2);
                    transaction.add(R.id.frame_container, serviceFragment, "tab_service");
                } else {
                    // 如果serviceFragment不为空，则直接将它显示出来
                    transaction.show(serviceFragment);
                }
                break;
            case 2:
                // 当点击了feature tab时，改变控件的图片和文字颜色
                mImgFeatureIcon.setImageResource(R.mipmap.tab_feature_selected);
                mTvFeature.setTextColor(getResources().getColor(R.color.main_text_color));
                if (featureFragment == null) {
                    // 如果featureFragment为空，则创建一个并添加到界面上
                    featureFragment = ServiceFragment.newInstance(3);
                    transaction.add(R.id.frame_container, featureFragment, "tab_feature");
                } else {
                    // 如果featureFragment不为空，则直接将它显示出来
                    transaction.show(featureFragment);
                }
                break;
            case 3:
                // 当点击了我的tab时，改变控件的图片和文字颜色
                mImgMyIcon.setImageResource(R.mipmap.tab_my_selected);
                mTvMy.setTextColor(getResources().getColor(R.color.main_text_color));
                if (myFragment == null) {
                    // 如果myFragment为空，则创建一个并添加到界面上
                    myFragment = NewMyFragment.newInstance();
                    transaction.add(R.id.frame_container, myFragment, "tab_my");
                } else {
                    // 如果myFragment不为空，则直接将它显示出来
                    transaction.show(myFragment);
                }
                break;
        }
        // The commit is asynchronous, so a newly added fragment is not yet attached when this
        // method returns.
        transaction.commit();
    }

    /**
     * 清除掉所有的选中状态。
     *
     */
    private void clearSelection() {
        // Resets all four tabs to the unselected icon and label colour before one is highlighted.
        mImgHomepageIcon.setImageResource(R.mipmap.tab_home_normal);
        mImgServiceIcon.setImageResource(R.mipmap.tab_service_normal);
        mImgFeatureIcon.setImageResource(R.mipmap.tab_feature_normal);
        mImgMyIcon.setImageResource(R.mipmap.tab_my_normal);
        mTvHomepage.setTextColor(ContextCompat.getColor(this, R.color.sub_text_color));
        mTvService.setTextColor(ContextCompat.getColor(this, R.color.sub_text_color));
        mTvFeature.setTextColor(ContextCompat.getColor(this, R.color.sub_text_color));
        mTvMy.setTextColor(ContextCompat.getColor(this, R.color.sub_text_color));
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Fragments never created are skipped.
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (serviceFragment != null) {
            transaction.hide(serviceFragment);
        }
        if (featureFragment != null) {
            transaction.hide(featureFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down event of back is counted, so one press adds one.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            backCount++;
            // The first press shows a hint and schedules a reset after 2000 ms; a second press
            // before the reset exits. For example, presses at 0 and 1500 ms exit, while a press at
            // 2500 ms counts as a new first press.
            if (backCount == 1) {
                //提示再次退出
                ToastUtil.showToast("再按一次退出天门通");
                exitHintHandler.postDelayed(exitHintRunnable, EXIT_HINT_INTERVAL);
            } else {
                backCount = 0;
                AppManager.appExit();
            }
            // Returning true consumes the event, so the default back handling does not run for it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //超时后重置返回键计数
    Runnable exitHintRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the exit window, so the next back press counts as a first press again.
            backCount = 0;
        }
    };

    @Override
    public void onGetLatestVersionSuccess(VersionUpdateBean bean) {
        // A version code that is not a number throws inside parseInt and lands in the catch, so no
        // dialog is shown.
        try {
            //有新版本更新
            if (!TextUtils.isEmpty(bean.getVersionCode()) &&
                    Integer.parseInt(bean.getVersionCode()) > 12) {
                hasNewVersion = true;
                UpdateVersionDialog dialog = new UpdateVersionDialog(this, bean);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops the periodic task from calling the presenter after the activity
        // is gone.
        stopTimer();
        super.onDestroy();
    }
}
