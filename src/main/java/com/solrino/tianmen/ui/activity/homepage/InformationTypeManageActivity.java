/*
 * Lets the user choose which information types and sources they subscribe to, shown in two grids.
 * initData binds each grid to an adapter over a list owned by this activity, then asks the
 * presenter to load both lists. The success callbacks refill those same lists in place, so the
 * adapters see the new rows. Leaving by the toolbar button or the Back key does not close the
 * screen directly. Instead, back sends the ids of every row with isConfig equal to 1, for both
 * types and sources. The screen finishes when the type update reports success, after posting a
 * subscription-change event.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.homepage.bean.CustomerInfoTypeBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoSourceBean;
import com.solrino.tianmen.ui.activity.homepage.presenter.ManageInfoTypeContract;
import com.solrino.tianmen.ui.activity.homepage.presenter.ManageInfoTypePresenter;
import com.solrino.tianmen.ui.adapter.InfoSourceAdapter;
import com.solrino.tianmen.ui.adapter.InfoTypeAdapter;
import com.solrino.tianmen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 栏目管理 : 订阅资讯类别
 */
public class InformationTypeManageActivity extends BaseMvpActivity<ManageInfoTypePresenter> implements ManageInfoTypeContract.View{

    @BindView(R.id.gv_info_type)
    GridView gvInfoType;
    @BindView(R.id.gv_info_sources)
    GridView gvInfoSources;
    /**
     * Shared with its adapter by reference, so it is cleared and refilled, never replaced; the
     * sources list below works the same way.
     */
    private List<CustomerInfoTypeBean> infoTypeBeanList = new ArrayList<>();
    private List<InfoSourceBean> infoSourceBeanList = new ArrayList<>();
    private InfoTypeAdapter infoTypeAdapter;
    private InfoSourceAdapter infoSourceAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_information_type_manage;
    }

    @Override
    protected void initView() {
        setTitle("资讯订阅");
    }

    @Override
    protected void initData() {
        // Adapters are set before any request is made, so the success callbacks always find them.
        infoTypeAdapter = new InfoTypeAdapter(this,infoTypeBeanList);
        gvInfoType.setAdapter(infoTypeAdapter);
        infoSourceAdapter = new InfoSourceAdapter(this,infoSourceBeanList);
        gvInfoSources.setAdapter(infoSourceAdapter);

        // One params map is built and passed to both load requests, so both carry infoType "1".
        HashMap<String, Object> params = NetParams.getParams();
        params.put("infoType", "1");
        presenter.getCustomerInfoType(params);
        presenter.getCustomerInfoSource(params);

    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }


    @Override
    public void onGetCustomerInfoTypeSuccess(List<CustomerInfoTypeBean> data) {
        infoTypeBeanList.clear();
        // An empty result leaves the list empty and shows a toast instead; initChosenCount runs
        // only after the new rows are added, so it counts over the loaded rows.
        if(data.size()>0){
            infoTypeBeanList.addAll(data);
            infoTypeAdapter.initChosenCount();
            infoTypeAdapter.notifyDataSetChanged();
        }else{
            ToastUtil.showToast("获取资讯栏目失败");
        }
    }

    @Override
    public void onUpdateCustomerInfoTypeSuccess() {
        // Posted before finish so subscribers to EventBus learn that the subscription changed; the
        // event carries only its code.
        EventBus.getDefault().post(new CommonEvent<>(EventCode.EC_INFO_SUBSCRIPTION_CHANGE));
        finish();
    }

    @Override
    public void onGetCustomerInfoSourceSuccess(List<InfoSourceBean> data) {
        infoSourceBeanList.clear();
        if(data.size()>0){
            infoSourceBeanList.addAll(data);
            infoSourceAdapter.initChosenCount();
            infoSourceAdapter.notifyDataSetChanged();
        }else{
            ToastUtil.showToast("获取资讯来源失败");
        }
    }

    /**
     * The source update's success has no effect here; closing depends only on the type update.
     */
    @Override
    public void onUpdateCustomerInfoSourceSuccess() {
    }

    @Override
    public void onFailed(int mothodId, String msg) {
        // Only a failure with method id 101 shows a toast; other failures produce no message here.
        if (mothodId == 101){
            ToastUtil.showNewToast("提交订阅失败");
        }
    }

    @OnClick({R.id.toolbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left://返回
                back();
                break;
            default:
                break;
        }
    }

    /**
     * 获取选中的栏目上传服务器
     */
    private void updateCustomerInfoType(){
        // Joins the selected ids with commas: selected rows with ids 3 and 7 give "3,7,", which is
        // trimmed to "3,7".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i<infoTypeBeanList.size();i++){
            if (infoTypeBeanList.get(i).getIsConfig()==1){
                sb.append(infoTypeBeanList.get(i).getId()).append(",");
            }
        }
        String str = sb.toString();
        // With nothing selected the string stays empty and is sent as is; the guard is needed
        // because substring to length minus one on an empty string would throw.
        if (!str.equals("")){
            str = str.substring(0,str.length()-1);
        }
        HashMap<String, Object> params = NetParams.getParams();
        params.put("section", str);
        presenter.updateCustomerInfoType(params);
    }

    /**
     * 获取选中的来源上传服务器
     */
    private void updateCustomerInfoSource(){
        // Same joining as updateCustomerInfoType, sent under the key "sourceId".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i<infoSourceBeanList.size();i++){
            if (infoSourceBeanList.get(i).getIsConfig()==1){
                sb.append(infoSourceBeanList.get(i).getId()).append(",");
            }
        }
        String str = sb.toString();
        if (!str.equals("")){
            str = str.substring(0,str.length()-1);
        }

        HashMap<String, Object> params = NetParams.getParams();
        params.put("sourceId", str);
        presenter.updateCustomerInfoSource(params);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up and returns true, which keeps the default handling from
        // closing the activity, so it closes only through the update flow.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    private void back(){
        // Both updates are sent on every back; only the type update's success closes the screen.
        updateCustomerInfoType();
        updateCustomerInfoSource();
    }
}
