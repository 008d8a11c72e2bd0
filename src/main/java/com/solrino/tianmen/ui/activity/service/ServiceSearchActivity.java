/*
 * Service search screen with one text box fed by typing, hot-word tags, history rows and voice
 * input. Every non-empty change in that box runs startSearch, which saves the keyword to a history
 * list persisted with Hawk and asks the presenter to search. searchServiceSuccess flattens the
 * infos, services and messages into one sectioned list, with header rows, for the results adapter.
 * Voice input is press-and-hold on the speak area: sliding up more than 400 px arms cancel, and
 * releasing either cancels or stops the recognizer. Recognized fragments are merged by their sn
 * value and written back into the box, which starts a search again.
 */
package com.solrino.tianmen.ui.activity.service;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.ui.activity.service.bean.SearchResult;
import com.solrino.tianmen.ui.activity.service.bean.SearchSubItemBean;
import com.solrino.tianmen.ui.activity.service.presenter.ServiceSearchContract;
import com.solrino.tianmen.ui.activity.service.presenter.ServiceSearchPresenter;
import com.solrino.tianmen.ui.adapter.SearchHistoryAdapter;
import com.solrino.tianmen.ui.adapter.ServiceSearchAdapter;
import com.solrino.tianmen.utils.ActivityTurnToUtil;
import com.solrino.tianmen.utils.DataConvertUtils;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.JsonParser;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.widget.FlowTagGroup;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSearchActivity extends BaseMvpActivity<ServiceSearchPresenter> implements ServiceSearchContract.View {

    @BindView(R.id.iv_content_clear)
    ImageView ivContentClear;
    /**
     * Every search path ends here: typed text, hot tags, history rows and voice results all set
     * this box, and its TextWatcher drives the search.
     */
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.tv_recognition)
    TextView tvRecognition;
    @BindView(R.id.ll_speak)
    LinearLayout llSpeak;
    @BindView(R.id.rl_voice_recog)
    RelativeLayout rlVoiceRecog;
    @BindView(R.id.iv_record_or_cancel)
    ImageView ivRecordOrCancel;
    @BindView(R.id.tv_record_or_cancel_tips)
    TextView tvRecordOrCancelTips;
    @BindView(R.id.ll_record_or_cancel)
    LinearLayout llRecordOrCancel;
    @BindView(R.id.flow_hot_search)
    FlowTagGroup flowHotSearch;
    @BindView(R.id.iv_remove_history)
    ImageView ivRemoveHistory;
    @BindView(R.id.lv_search_history)
    ListView lvSearchHistory;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.ll_hot_and_history)
    LinearLayout llHotAndHistory;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.tv_no_search_result)
    TextView tvNoSearchResult;
    @BindView(R.id.tv_result_count_desc)
    TextView tvResultCountDesc;
    // 语音听写对象
    private SpeechRecognizer mIat;
    /**
     * 识别录音取消状态
     */
    private int recordStatus;
    /**
     * Request code passed to requestPermissions when recording is attempted without the audio
     * permission.
     */
    public static final int REQUEST_PERMISSION_RECORD = 1;
    /**
     * Raw screen Y of the last ACTION_DOWN on the speak area; ACTION_MOVE measures the upward
     * slide against it.
     */
    private float downY;

    // 引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    /**
     * Recognition fragments keyed by their sn value. LinkedHashMap keeps insertion order, so
     * joining the values rebuilds the phrase in arrival order, and a repeated sn replaces its text
     * without moving it.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private List<String> hotList; //热词
    private SearchHistoryAdapter searchHistoryAdapter; //搜索历史适配器
    private List<String> historyList = new ArrayList<>(); //搜索历史
    private List<SearchSubItemBean.ListBean> searchResultList = new ArrayList<>(); //搜索结果列表
    private ServiceSearchAdapter mServiceSearchAdapter; //查询结果的适配器
    /**
     * Static, so it is shared by every instance in the process; after the first activity sets it,
     * later ones skip createUtility.
     */
    public static boolean IS_SPEECH_INIT = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_service_search;
    }

    @Override
    protected void initView() {
        if (!IS_SPEECH_INIT){
            // 讯飞语音只初始化一次
            SpeechUtility.createUtility(this.getApplicationContext(), "appid=" + "YOUR_APP_ID");
            IS_SPEECH_INIT = true;
        }
        // Press, slide and release on the speak area drive recording; see MyTouchListener.
        llSpeak.setOnTouchListener(new MyTouchListener());
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text restores the hot-word and history panel and the speak button, and
                // runs no search, so clearing the box never sends an empty query.
                if (editable.length() == 0){
                    ivContentClear.setVisibility(View.GONE);
                    llHotAndHistory.setVisibility(View.VISIBLE);
                    llSearchResult.setVisibility(View.GONE);
                    tvNoSearchResult.setVisibility(View.GONE);
                    llSpeak.setVisibility(View.VISIBLE);
                } else {
                    // Keeps the cursor at the end, then searches. Each edit that leaves text,
                    // every keystroke included, sends a request and records a history entry.
                    etSearchContent.setSelection(editable.length());
                    ivContentClear.setVisibility(View.VISIBLE);
                    startSearch();
                }
            }
        });
    }

    @Override
    protected void initData() {
        //初始化讯飞语音识别的对象
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // Needs mIat created on the line above, because setVoiceParam calls setParameter on it.
        setVoiceParam();
        //1. 设置热词数据
        hotList = new ArrayList<>();
        // Hot words are a fixed list; setFlowData turns each entry into a clickable tag.
        hotList.add("菜篮子");
        hotList.add("公共设施");
        hotList.add("特色");
        hotList.add("公交");
        hotList.add("创城");
        setFlowData(flowHotSearch, hotList);
        //2. 设置搜索历史数据
        List<String> historyTmp = Hawk.get("search_history", null);
        if (historyTmp == null) {
            historyList = new ArrayList<>();
        } else {
            // Only the first 20 stored entries are loaded, matching the cap in saveHistorySearch.
            // Entries are newest first because saves insert at index 0, so with 25 stored, indices
            // 0 to 19 are kept.
            if (historyTmp.size() > 20){
                historyList.addAll(historyTmp.subList(0, 20));
            } else {
                historyList.addAll(historyTmp);
            }
        }
        // The adapter holds this same list instance, so saveHistorySearch and the clear button
        // change it in place and only need notifyDataSetChanged.
        searchHistoryAdapter = new SearchHistoryAdapter(this, historyList);
        lvSearchHistory.setAdapter(searchHistoryAdapter);
        lvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight onto historyList because the adapter was built on it.
                // Setting the text triggers the watcher and so a search.
                String tag = historyList.get(position);
                etSearchContent.setText(tag);
            }
        });
        //搜索结果数据
        mServiceSearchAdapter = new ServiceSearchAdapter(R.layout.activity_search_sub_item, R.layout.activity_search_result_title, searchResultList);
        mServiceSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("error","click");
                SearchSubItemBean.ListBean listBean = searchResultList.get(position);
                // Section header rows do nothing when tapped.
                if (!listBean.isHeader){
                    // Only rows built from the services section carry a serviceBean and open
                    // natively. Info and message rows open in the web view using the URL, title,
                    // cover image and id from the bean.
                    if (listBean.getServiceBean() != null){
                        AppServiceBean.ChildStyleListBean childStyleListBean = DataConvertUtils.buildChildStyleListBean(listBean.getServiceBean());
                        //首页图标
                        ActivityTurnToUtil.turnTo(ServiceSearchActivity.this, childStyleListBean);
                    } else {
                        //webview页面
                        ShareableInformationModel data = new ShareableInformationModel();
                        data.setInfoIconUrl(listBean.getCoverImgUrl());
                        data.setInfoIntroduce("");
                        data.setInfoTitle(listBean.getTitle());
                        data.setInfoUrl(listBean.getUrl());
                        data.setShowTitle("详情");
                        data.setInfoId(listBean.getId());
                        CommonWebViewActivity.startAction(ServiceSearchActivity.this, data);
                    }
                }
            }
        });
        rvSearchResult.setAdapter(mServiceSearchAdapter);
    }

    /**
     * 执行搜索操作
     */
    private void startSearch() {
        // Trimming makes whitespace-only input count as empty: "  " becomes "", shows the toast
        // and sends no request.
        String keyword = etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)){
            ToastUtil.showNewToast("请输入搜索的内容");
            return;
        }
        // The keyword goes into history before the request, whatever the result.
        saveHistorySearch(keyword);
        mServiceSearchAdapter.key = keyword;
        // Starts from NetParams' base map and adds the query. customerId comes from the Hawk "id"
        // entry and is sent as 0 when nothing is stored.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("text", keyword);
        params.put("clientType", "android");
        params.put("version", 12);
        params.put("customerId", Hawk.get("id", 0).intValue());
        presenter.searchService(params);
    }

    /**
     * 将搜索的关键词保存到搜索历史
     */
    private void saveHistorySearch(String keyword) {
        // Creates the list if it is missing and puts the keyword first.
        if (historyList == null) {
            historyList = new ArrayList<>();
            historyList.add(0, keyword);
        } else {
            // A repeated keyword moves to the front instead of appearing twice: ["a","b"] searched
            // with "b" becomes ["b","a"].
            if (historyList.contains(keyword)) {
                historyList.remove(keyword);
            }
            historyList.add(0, keyword);
        }
        // Removing one entry is enough: loading caps the list at 20 and each call grows it by at
        // most one. With 20 entries and a new keyword, the size reaches 21 and the oldest, at
        // index 20, is dropped.
        if (historyList.size() > 20) {
            historyList.remove(historyList.size() - 1);
        }
        // The whole list is written back on every search, so history survives restarts.
        Hawk.put("search_history", historyList);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initInject() {
        // The network component fills in the presenter, through
        // ServiceSearchActivity_MembersInjector, before it is used in startSearch.
        getNetComponent().inject(this);
    }

    /**
     * 初始化热词搜索的view
     */
    private void setFlowData(FlowTagGroup flowHotSearch, List<String> hotList) {
        // Clears old tags so calling this again does not duplicate them.
        flowHotSearch.removeAllViews();
        if (!hotList.isEmpty()) {
            // One params instance is shared by every tag, giving each a 12dp right margin and a
            // 16dp top margin.
            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int hor_margin = DensityUtil.dp2px(this, 12);
            int ver_margin = DensityUtil.dp2px(this, 16);
            mlp.rightMargin = hor_margin;
            mlp.topMargin = ver_margin;
            for (int i = 0; i < hotList.size(); i++) {
                TextView tv = new TextView(this);// 动态生成标签
                tv.setText(hotList.get(i));
                tv.setHeight(DensityUtil.dp2px(this, 31));
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv.setBackgroundResource(R.drawable.bg_service_search_hot_item);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(DensityUtil.dp2px(this, 16), 0, DensityUtil.dp2px(this, 16), 0);
                // Each tag gets its own listener; tapping copies the tag text into the search box.
                tv.setOnClickListener(new FlowTagClickListener(this));
                flowHotSearch.addView(tv, mlp);
            }
        }
    }

    @OnClick({R.id.iv_content_clear, R.id.iv_remove_history})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_content_clear:
                // Empty text makes the watcher restore the hot-word and history panel.
                etSearchContent.setText("");
                ivContentClear.setVisibility(View.GONE);
                break;
            case R.id.iv_remove_history:
                // The list is cleared in place, so the adapter keeps the same instance, and the
                // empty list is then persisted.
                if (historyList != null && historyList.size() > 0){
                    historyList.clear();
                    searchHistoryAdapter.notifyDataSetChanged();
                    Hawk.put("search_history", historyList);
                }
                break;
        }
    }

    /**
     * 搜索结果返回
     */
    @Override
    public void searchServiceSuccess(SearchResult searchResult) {
        // Hot words, history and the speak button are hidden for any result, empty or not.
        llHotAndHistory.setVisibility(View.GONE);
        llSpeak.setVisibility(View.GONE);
        searchResultList.clear();
        if (searchResult.messages.getList().size() == 0 &&
                searchResult.infos.getList().size() == 0 && searchResult.services.size() == 0){
            //代表搜索结果为空
            llSearchResult.setVisibility(View.GONE);
            tvNoSearchResult.setVisibility(View.VISIBLE);
        } else {
            llSearchResult.setVisibility(View.VISIBLE);
            // Counts rows from all three sources. For example, 2 infos, 1 service and 3 messages
            // show "共6个搜索记录" and fill the list with 3 headers plus 6 rows, 9 entries.
            int total = searchResult.messages.getList().size() +
                    searchResult.infos.getList().size() + searchResult.services.size();
            tvResultCountDesc.setText("共"+total+"个搜索记录");
            tvNoSearchResult.setVisibility(View.GONE);
            //排序：1.资讯【infos】;2.服务;3.消息对象【messages】
            //资讯
            if (searchResult.infos != null && searchResult.infos.getList().size() > 0){
                // A header row carries isHeader true and the section title; the adapter renders it
                // with the title layout.
                SearchSubItemBean.ListBean listBean = new SearchSubItemBean.ListBean(true, "资讯");
                searchResultList.add(listBean);
                for (SearchSubItemBean.ListBean infoItem : searchResult.infos.getList()){
                    searchResultList.add(infoItem);
                }
            }
            //服务
            if (searchResult.services.size() > 0){
                SearchSubItemBean.ListBean listBean = new SearchSubItemBean.ListBean(true, "服务");
                searchResultList.add(listBean);
                for (AppServiceBean serviceBean : searchResult.services){
                    // Services arrive as AppServiceBean, so each is wrapped in a non-header
                    // ListBean holding the bean, which the click handler uses to open it natively.
                    SearchSubItemBean.ListBean serviceTmp = new SearchSubItemBean.ListBean(false, "服务");
                    serviceTmp.setServiceBean(serviceBean);
                    searchResultList.add(serviceTmp);
                }
            }
            //消息
            if (searchResult.messages != null && searchResult.messages.getList().size() > 0){
                SearchSubItemBean.ListBean listBean = new SearchSubItemBean.ListBean(true, "消息");
                searchResultList.add(listBean);
                for (SearchSubItemBean.ListBean msgItem : searchResult.messages.getList()){
                    searchResultList.add(msgItem);
                }
            }
            // Refreshes once, after all sections are added.
            mServiceSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 按住说话的触摸监听，上滑取消
     */
    public class MyTouchListener implements View.OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // Stored for the slide-to-cancel check in ACTION_MOVE.
                    downY = event.getRawY();
                    // Records only when the audio permission is already granted. Otherwise, on
                    // Android M and later, it requests audio plus external storage, the storage
                    // being for the audio file path set in setVoiceParam. Below M no request is
                    // made. In both cases nothing is recorded on this press.
                    if (ActivityCompat.checkSelfPermission(ServiceSearchActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        //已有录音权限，开始录音
                        record();
                    } else { //申请录音权限
                        // 动态权限申请
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest
                                    .permission.WRITE_EXTERNAL_STORAGE};
                            requestPermissions(permissions, REQUEST_PERMISSION_RECORD);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // recordStatus holds whatever the last ACTION_MOVE set: 0 discards the
                    // session, 1 stops listening so results can still arrive. A release with no
                    // move event keeps the previous value, which is 0 on a fresh activity.
                    if (recordStatus == 0){
                        mIat.cancel();
                    } else {
                        mIat.stopListening();
                    }
                    llRecordOrCancel.setVisibility(View.GONE);
                    tvRecognition.setVisibility(View.VISIBLE);
                    if (recordStatus == 0){
                        tvRecognition.setText("语音搜索已取消");
                    } else {
                        tvRecognition.setText("正在识别");
                    }
                    // Hides the overlay and status text 1 second after release, long enough for
                    // the status message to be read.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rlVoiceRecog.setVisibility(View.GONE);
                            tvRecognition.setVisibility(View.GONE);
                        }
                    }, 1000);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveY = event.getRawY();
                    // Screen Y grows downward, so downY minus moveY is the upward distance. Down
                    // at 1500 and move to 1050 gives 450, which arms cancel; a move to 1200 gives
                    // 300, which stays in record mode.
                    if (downY - moveY > 400f){ //变成语音取消的界面
                        ivRecordOrCancel.setImageResource(R.mipmap.send_cancel_icon);
                        tvRecordOrCancelTips.setText("松开手指取消发送");
                        recordStatus = 0;
                    } else {
                        ivRecordOrCancel.setImageResource(R.mipmap.micro_voice);
                        tvRecordOrCancelTips.setText("亲，向上滑动取消");
                        recordStatus = 1;
                    }
                    break;
            }
            // Returning true consumes the press, so the MOVE and UP events of the same gesture
            // reach this listener.
            return true;
        }
    }

    //-------------------------------科大讯飞语音识别-----------------------------------//

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Only a failed initialization is reported, with its code in a toast.
            if (code != ErrorCode.SUCCESS) {
                Toast.makeText(ServiceSearchActivity.this, "初始化失败，错误码：" + code,Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 识别监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }
        @Override
        public void onBeginOfSpeech() {
        }
        @Override
        public void onEndOfSpeech() {
        }
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every partial result is merged and written to the box, whether or not isLast is set.
            printResult(results);
        }
        @Override
        public void onError(SpeechError error) {
            // In cancel mode any error just clears the box, which restores the hot-word and
            // history panel through the watcher.
            if (recordStatus == 0){
                tvRecognition.setText("语音搜索已取消");
                etSearchContent.setText("");
            } else {
                // Only code 12404 shows the network message; every other code shows the no-speech
                // message.
                if (error.getErrorCode() == 12404){
                    tvRecognition.setText("网络错误");
                } else {
                    tvRecognition.setText("没有检测到语音");
                }
            }
        }
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Called only from ACTION_DOWN once the audio permission is granted.
     */
    private void record() { //录音的操作，如果录音或者取消或者onError就结束录音了
        // Shows the overlay and clears earlier fragments, so a new utterance does not append to
        // the previous phrase.
        rlVoiceRecog.setVisibility(View.VISIBLE);
        llRecordOrCancel.setVisibility(View.VISIBLE);
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);
    }

    /**
     * 打印讯飞语音识别的结果
     */
    private void printResult(RecognizerResult results) {
        // JsonParser supplies the text of this fragment; the same JSON is parsed again below for
        // its sn.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            // If the JSON fails to parse, sn stays null and the fragment is stored under a null
            // key, which LinkedHashMap allows.
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Joins all fragments in arrival order. Fragments "天门" under sn 1 and "公交" under sn 2 give
        // "天门公交", and setting the box to it starts a search.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        etSearchContent.setText(resultBuffer.toString());
        // Cursor goes to the end so further typing appends to the recognized text.
        etSearchContent.setSelection(etSearchContent.length());
    }

    /**
     * 参数设置
     */
    public void setVoiceParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        //设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "600000");

        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        //自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "600000");

        //设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT,"wav");
        String path = Environment.getExternalStorageDirectory() + "/msc/iat.wav";
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, path);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before initData created the recognizer. The session is
        // cancelled before the recognizer is destroyed.
        if (null != mIat) {
            // 取消(停止)会话
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }
}
