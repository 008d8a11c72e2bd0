/*
 * Shows one feedback entry and its reply. initData sends the id from the launching intent as
 * feedbackId, and the parsed AdviceFeedBackBean arrives in onSuccess, which fills the title, date,
 * picture grid and reply text. initView must run first because it injects the service that
 * initData uses. Tapping a picture opens PhotoViewActivity on the list that onSuccess stored.
 */
package com.solrino.tianmen.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.base.photoview.PhotoViewActivity;
import com.solrino.tianmen.di.DaggerNetComponent;
import com.solrino.tianmen.di.NetModule;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.my.bean.AdviceFeedBackBean;
import com.solrino.tianmen.ui.adapter.LeaveMsgPicAdapter;
import com.solrino.tianmen.utils.RxLifecycleUtils;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class AdviceDetailActivity extends BaseActivity implements BaseNetModelImpl {

    @BindView(R.id.question_type)
    TextView type;
    @BindView(R.id.advice_title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView time;
    @BindView(R.id.tv_view_count)
    TextView views;
    @BindView(R.id.reply_content)
    TextView reply;
    @BindView(R.id.gv_pics)
    GridView gridView;
    @BindView(R.id.tv_reply_date)
    TextView replyData;

    @Inject
    UserInfoService service;

    /**
     * Null until a response with pictures arrives; the grid click handler passes it straight to
     * PhotoViewActivity.
     */
    private ArrayList<String> mPics;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_detail_leave_msg;
    }

    @Override
    protected void initView() {
        setTitle("详情");
        // The service field is null until this injection runs.
        DaggerNetComponent.builder().netModule(new NetModule()).build().inject(this);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = NetParams.getParams();
        // An intent without an id extra sends 0.
        params.put("feedbackId", getIntent().getIntExtra("id", 0));
        showLoading();
        service.getLeaveMsgDetail(params)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new BaseObserver(this, 1) {
                });
        // The listener is set right away, but the grid has no adapter and so no items until
        // onSuccess sets one.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoViewActivity.startActivity(AdviceDetailActivity.this, mPics, position);
            }
        });
    }

    @Override
    public void onRequestStart(Disposable d) {

    }

    @Override
    public void onRequestFail(int requestCode, int errorCode, String msg) {
        ToastUtil.showNewToast(msg);
    }

    @Override
    public void onSuccess(int requestCode, SuperParser parser) {
        dismissLoading();
        // The cast assumes the parser produced an AdviceFeedBackBean; a null body leaves every
        // view at its layout default.
        AdviceFeedBackBean adviceFeedBackBean = (AdviceFeedBackBean) parser.getData();
        if (adviceFeedBackBean != null) {
            title.setText(adviceFeedBackBean.getFeedback());
            time.setText(adviceFeedBackBean.getAddTime());
            // A null picture list leaves mPics and the grid unchanged.
            if (adviceFeedBackBean.getPics() != null) {
                mPics = adviceFeedBackBean.getPics();
                gridView.setAdapter(new LeaveMsgPicAdapter(this, R.layout.item_leave_msg_pic, mPics));
            }

            // A null or empty reply shows the placeholder text and clears the reply date, so both
            // views are set in either branch.
            if (!TextUtils.isEmpty(adviceFeedBackBean.getDealContent())) {
                reply.setText(adviceFeedBackBean.getDealContent());
                replyData.setText(adviceFeedBackBean.getDealTime());
            } else {
                reply.setText("尚未答复");
                replyData.setText("");
            }
        }
    }
}
