/*
 * Renders the personal-centre tab: the user header, an unread-message dot, a new-version hint, a
 * horizontal strip of bound ID cards and a set of entry links. Every redisplay goes through
 * refresh, which runs on resume, on pull-to-refresh and for three EventBus codes. It reads login
 * state and profile fields from Hawk and, when logged in, asks both presenters for the unread
 * count and the bound cards. Their success callbacks update the red dot and cardInfoList, from
 * which showCards rebuilds the adapter's cardList. initData attaches the second presenter and
 * registers for events, and onDestroyView undoes both.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpFragment;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.model.CardModel;
import com.solrino.tianmen.ui.activity.my.bean.AuthStatusBean;
import com.solrino.tianmen.ui.activity.my.bean.CardInfoBean;
import com.solrino.tianmen.ui.activity.my.bean.UnreadMsgCountBean;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationContract;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter;
import com.solrino.tianmen.ui.activity.my.presenter.CountMsgUnreadContract;
import com.solrino.tianmen.ui.activity.my.presenter.CountMsgUnreadPresenter;
import com.solrino.tianmen.ui.activity.service.NoDataActivity;
import com.solrino.tianmen.ui.activity.setting.SettingActivity;
import com.solrino.tianmen.ui.adapter.MyCardAdapter;
import com.solrino.tianmen.utils.EventBusUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class NewMyFragment extends BaseMvpFragment<AuthenticationPresenter> implements AuthenticationContract.View,
        CountMsgUnreadContract.View, OnRefreshListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rci_avatar)
    RoundCornerImageView rciAvatar;
    @BindView(R.id.rl_message)
    ViewGroup rlMessage;
    @BindView(R.id.rl_collection)
    ViewGroup rlCollection;
    @BindView(R.id.rcv_cards)
    RecyclerView rcvCards;
    @BindView(R.id.tv_read_process)
    TextView tvReadProcess;
    @BindView(R.id.tv_new_version_hint)
    TextView tvNewVersionHint;

    /**
     * Second presenter alongside the inherited mPresenter; initInject must have set it, because
     * initData calls attachView on it.
     */
    @Inject
    CountMsgUnreadPresenter countMsgUnreadPresenter;

    /**
     * 卡包：服务端返回的证件和展示用的卡片一一对应
     */
    private final List<CardInfoBean> cardInfoList = new ArrayList<>();
    /**
     * Display list for MyCardAdapter; the field is final and is cleared and refilled in place, so
     * the instance handed to the adapter in initView stays the same.
     */
    private final List<CardModel> cardList = new ArrayList<>();
    private MyCardAdapter cardAdapter;

    public static NewMyFragment newInstance() {
        return new NewMyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Cards scroll sideways in a single row, in normal order.
        rcvCards.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        cardAdapter = new MyCardAdapter(getActivity(), cardList);
        cardAdapter.setOnItemClickListener(new MyCardAdapter.OnItemClickListener() {
            @Override
            public void addCard() {
                // Adding a card needs a login; when logged out, checkLogin opens LoginActivity and
                // this returns.
                if (!checkLogin()) {
                    return;
                }
                // cardsCanAdd returns the types not yet bound; when all three are bound there is
                // nothing to offer, so a toast replaces the navigation.
                if (cardsCanAdd().isEmpty()) {
                    ToastUtil.showToast("证件已全部添加");
                } else {
                    AddCardActivity.startAction(getActivity(), 1, cardsCanAdd());
                }
            }

            @Override
            public void checkCardInfo(int position) {
                // position indexes cardInfoList directly, which works because showCards builds
                // cardList with one entry per CardInfoBean in the same order.
                AddCardActivity.startAction(getActivity(), cardInfoList.get(position), 0);
            }
        });
        rcvCards.setAdapter(cardAdapter);
    }

    @Override
    protected void initData(Context mContext) {
        // Attaching and registering here are paired with detaching and unregistering in
        // onDestroyView.
        countMsgUnreadPresenter.attachView(this);
        EventBusUtil.register(this);
    }

    private void refresh() {
        showUserInfo();
        // The hint shows only when the host is MainActivity and its hasNewVersion flag is set;
        // under any other activity it stays hidden.
        tvNewVersionHint.setVisibility(getActivity() instanceof MainActivity
                && ((MainActivity) getActivity()).hasNewVersion ? View.VISIBLE : View.GONE);
        // Logged in: ask both presenters for fresh data instead of changing the red dot or cards
        // here.
        if (Hawk.get("isLogin", false)) {
            countMsgUnreadPresenter.countMessageUnread(NetParams.getParams());
            mPresenter.getCerCard();
        } else {
            // Logged out: hide the red dot and empty the card strip at once without any network
            // call, so cards shown for an earlier login disappear.
            ivRedPoint.setVisibility(View.GONE);
            cardInfoList.clear();
            showCards();
        }
    }

    private void showUserInfo() {
        if (!Hawk.get("isLogin", false)) {
            tvName.setText("登录/注册");
            tvPhone.setText("");
            tvAuthentication.setVisibility(View.GONE);
            rciAvatar.setImageResource(R.mipmap.login_default_header);
            return;
        }
        String nickName = Hawk.get("customerNickName", "");
        String phone = Hawk.get("customerMobile", "");
        // A user without a nickname sees the phone number on the name line instead.
        tvName.setText(TextUtils.isEmpty(nickName) ? phone : nickName);
        tvPhone.setText(phone);
        tvAuthentication.setVisibility(View.VISIBLE);
        String authStatus = Hawk.get("isAuthentication", "0");
        // For example, "1" shows 已实名 and "2" shows 审核中, while the default "0" or any unexpected
        // value such as "5" shows 未实名.
        tvAuthentication.setText("1".equals(authStatus) ? "已实名" : "2".equals(authStatus) ? "审核中" : "未实名");
        String icoUrl = Hawk.get("icoUrl", "");
        if (TextUtils.isEmpty(icoUrl)) {
            rciAvatar.setImageResource(R.mipmap.login_default_header);
        } else {
            // The default header image stays as the placeholder while Glide loads the remote
            // avatar.
            Glide.with(this).load(icoUrl).placeholder(R.mipmap.login_default_header).into(rciAvatar);
        }
    }

    private void showCards() {
        // Rebuilt from scratch each time, so cardList always has exactly one CardModel per
        // CardInfoBean; a type outside 1 to 3 gets an empty title.
        cardList.clear();
        for (CardInfoBean cardInfo : cardInfoList) {
            cardList.add(new CardModel(R.mipmap.default_image, getTitle(cardInfo.getType())));
        }
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * 还没有绑定的证件类型
     */
    private ArrayList<String> cardsCanAdd() {
        // Starts from all three names and drops each bound one; for example, bound types 1 and 3
        // leave only 社保卡. A type outside 1 to 3 maps to an empty title, which removes nothing, and
        // a new list is built on every call.
        ArrayList<String> canAdd = new ArrayList<>(Arrays.asList("身份证", "社保卡", "驾驶证"));
        for (CardInfoBean cardInfo : cardInfoList) {
            canAdd.remove(getTitle(cardInfo.getType()));
        }
        return canAdd;
    }

    private String getTitle(int type) {
        // These names must match the ones in cardsCanAdd exactly, because removal there compares
        // these strings.
        return type == 1 ? "身份证" : type == 2 ? "社保卡" : type == 3 ? "驾驶证" : "";
    }

    private boolean checkLogin() {
        if (!Hawk.get("isLogin", false)) {
            // Not logged in: open LoginActivity and return false so the caller stops.
            LoginActivity.startAction(getActivity(), LoginActivity.class);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up a login, logout or profile change made in another
        // screen.
        refresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
        // finishRefresh is called as soon as refresh returns, without waiting for the results of
        // any request.
        mSmartRefreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // 2-用户信息变更，3-认证状态变更，4-推送到达
        if (event.code == EventCode.EC_USER_INFO_CHANGE || event.code == EventCode.EC_USER_AUTH_STATUS_CHANGE || event.code == EventCode.EC_JPUSH_RECEIVER) {
            // Any of these three codes triggers a full refresh; all other codes are ignored.
            refresh();
        }
    }

    @OnClick({R.id.tv_authentication, R.id.rci_avatar, R.id.rl_message, R.id.rl_collection, R.id.ll_my_health,
            R.id.iv_info, R.id.ll_user_info_area, R.id.rl_affair, R.id.rl_appointment, R.id.ll_bookshelf,
            R.id.ll_payment, R.id.ll_app_recommend, R.id.ll_settings, R.id.ll_my_focus, R.id.ll_legal_person_info})
    public void onViewClicked(View view) {
        // Settings and app recommendation open even when logged out, so they are handled, and
        // return, before the login check.
        switch (view.getId()) {
            case R.id.ll_settings:
                SettingActivity.startAction(getActivity(), SettingActivity.class);
                return;
            case R.id.ll_app_recommend:
                RecommendActivity.startAction(getActivity(), RecommendActivity.class);
                return;
        }
        // Every other entry needs a login; when logged out, a click only opens LoginActivity.
        if (!checkLogin()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rci_avatar:
            case R.id.ll_user_info_area:
                UserInfoActivity.startAction(getActivity(), UserInfoActivity.class);
                break;
            case R.id.tv_authentication:
                // Opens verification only for status "0"; when the user is verified or under
                // review, tapping the badge does nothing.
                if ("0".equals(Hawk.get("isAuthentication", "0"))) {
                    RealNameAuthenActivity.startAction(getActivity(), RealNameAuthenActivity.class);
                }
                break;
            case R.id.iv_info:
            case R.id.rl_message:
                MessageActivity.startAction(getActivity(), MessageActivity.class);
                break;
            case R.id.rl_collection:
                CollectionActivity.startAction(getActivity(), CollectionActivity.class);
                break;
            case R.id.ll_my_focus:
                MyFocusActivity.startAction(getActivity(), MyFocusActivity.class);
                break;
            case R.id.rl_affair:
                LeaveMessageActivity.startAction(getActivity(), LeaveMessageActivity.class);
                break;
            case R.id.rl_appointment:
                // Appointment and health both open NoDataActivity and differ only in the title
                // passed.
                NoDataActivity.start(getActivity(), "我的预约");
                break;
            case R.id.ll_my_health:
                NoDataActivity.start(getActivity(), "我的健康");
                break;
            case R.id.ll_bookshelf:
                MyBookShelfActivity.startAction(getActivity(), MyBookShelfActivity.class);
                break;
            case R.id.ll_payment:
                MyPaymentRecordActivity.startAction(getActivity(), MyPaymentRecordActivity.class);
                break;
            case R.id.ll_legal_person_info:
                LegalPersonInfoActivity.startAction(getActivity(), LegalPersonInfoActivity.class);
                break;
        }
    }

    @Override
    public void countMessageUnreadSuccess(UnreadMsgCountBean unreadMsgCountBean) {
        // A null reply or a count of zero or less hides the dot; any positive count shows it.
        ivRedPoint.setVisibility(unreadMsgCountBean != null && unreadMsgCountBean.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCardInfoSucess(List<CardInfoBean> results) {
        // The list is replaced, not merged; a null result leaves it empty, so the strip shows no
        // cards.
        cardInfoList.clear();
        if (results != null) {
            cardInfoList.addAll(results);
        }
        showCards();
    }

    /**
     * AuthenticationContract callbacks that this screen does not act on.
     */
    @Override
    public void checkAuthStatusSuccess(AuthStatusBean result) {
    }

    @Override
    public void submitAuthenticationSuccess() {
    }

    @Override
    public void onDestroyView() {
        // Stops EventBus and presenter callbacks, which touch the bound views, before the base
        // class runs its own teardown.
        EventBusUtil.unRegister(this);
        countMsgUnreadPresenter.detachView();
        super.onDestroyView();
    }
}
