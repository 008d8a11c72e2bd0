/*
 * Shows the current customer's left messages as a paged list and opens a detail screen when an
 * item child is tapped. initView injects UserInfoService through Dagger, then builds a paging
 * config naming this activity as both request source and callback, plus the adapter using it.
 * initData starts the first load, which leads to request with a page and size. The query runs
 * through RxSchedulers.io_main, tied to this activity's lifecycle. BaseObserver returns the
 * outcome to onSuccess or onRequestFail, and these feed the adapter.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.base.page.TPagingCallback;
import com.solrino.tianmen.base.page.TPagingConfig;
import com.solrino.tianmen.base.page.TPagingRequest;
import com.solrino.tianmen.di.DaggerNetComponent;
import com.solrino.tianmen.di.NetModule;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.my.bean.LeaveMsgBean;
import com.solrino.tianmen.ui.adapter.LeaveMessageAdapter;
import com.solrino.tianmen.utils.RxLifecycleUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class LeaveMessageActivity extends BaseActivity implements TPagingRequest, TPagingCallback, BaseNetModelImpl {
  @BindView(R.id.rv_list) RecyclerView recyclerView;
  @BindView(R.id.no_message) ViewGroup noMessage;
  @Inject
  UserInfoService service;

  private LeaveMessageAdapter mAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_com_rv;
  }

  @Override
  protected void initView() {
    setTitle("留言");
    // service must be set before request runs, and request is reached only through the adapter
    // built below, so injection comes first.
    DaggerNetComponent
        .builder()
        .netModule(new NetModule())
        .build()
        .inject(this);

    // Pages start at 1 with 10 rows each, so the first call is request(1, 10) and the next is
    // request(2, 10).
    TPagingConfig config = new TPagingConfig.Builder()
        .startPage(1)/*起始页*/
        .pageNum(10)/*每页数据量*/
        .setUpRequest(this)/*分页请求*/
        .setPagingCallback(this)/*分页回调*/
        .isLoadMoreIfNotFullPage(true)/*首页数据没有占满页面时是否自动加载更多数据*/
        .isLoadEndWhenPerPageNotFull(false)/*每页数据没有填充满时是否判定加载结束*/
        .hideLoadMoreViewWhenLoadEnd(true)/*加载完毕时是否隐藏底部加载更多的布局*/
        .build();

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new LeaveMessageAdapter(recyclerView, config, R.layout.adapter_leave_msg_item);
    recyclerView.setAdapter(mAdapter);
    // position indexes the adapter's data list, so the tapped row's bean is read from there.
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LeaveMsgBean.ListBean bean = mAdapter.getData().get(position);
        // Types 1 and 2 share the supervisor detail page and 3 opens the complaint detail page,
        // both as web pages. Type 4 opens the native AdviceDetailActivity, and any other type does
        // nothing.
        switch (bean.getType()) {
          case 1:
          case 2:
            // The URL is base_url followed by a hash route and the item id; for id 42 it ends with
            // dist/#/supervisorDetail?id=42.
            String url = getString(R.string.base_url) + "dist/#/supervisorDetail?id=" + bean.getId();
            CommonWebViewActivity.startAction(LeaveMessageActivity.this, url, "");
            break;
          case 3:
            url = getString(R.string.base_url) + "dist/#/complaintProposalsDetail?id=" + bean.getId();
            CommonWebViewActivity.startAction(LeaveMessageActivity.this, url, "");
            break;
          case 4:
            // The item id travels to AdviceDetailActivity as an extra named "id".
            Intent intent = new Intent(LeaveMessageActivity.this, AdviceDetailActivity.class);
            intent.putExtra("id", bean.getId());
            AdviceDetailActivity.startActivity(LeaveMessageActivity.this, intent);
            break;
        }
      }
    });
  }

  @Override
  protected void initData() {
    // Only the first page is asked for here; later pages come from the adapter's load-more
    // handling under the config above.
    mAdapter.startFirstLoad();
  }

  @Override
  public void request(int page, int pageCount) {
    HashMap<String, Object> params = NetParams.getParams();
    // The customer id is read from Hawk storage and is 0 when none has been stored.
    params.put("customerId", Hawk.get("id", 0));
    params.put("page", page);
    params.put("pageSize", pageCount);
    // results are delivered to onSuccess / onRequestFail of this activity
    service.getLeaveMsgList(params)
        .compose(RxSchedulers.io_main())
        .as(RxLifecycleUtils.bindLifecycle(this))
        .subscribe(new BaseObserver(this, 1) {});
  }

  @Override
  public void onRequestStart(Disposable subscription) {

  }

  @Override
  public void onSuccess(int page, SuperParser superParser) {
    // Only a ret of 1 counts as success. The payload is then cast to LeaveMsgBean and its list
    // handed to the adapter as this page's rows.
    if (superParser.getRet() == 1) {
      LeaveMsgBean data = (LeaveMsgBean) superParser.getData();
      mAdapter.onPagingLoadSuccess(data.getList(), false);
    }
  }

  @Override
  public void onRequestFail(int page, int pageCount, String errorMsg) {
    // Any failed page is reported to the adapter, which owns how the failed load is shown.
    mAdapter.onPagingLoadFail();
  }

  @Override
  public void onFirstLoadEmpty() {
    // Called when the first page comes back empty. The no-message view is shown, and nothing in
    // this class hides it again.
    noMessage.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFirstLoadFail() {

  }

  @Override
  public void onFirstLoadSuccess() {

  }
}
