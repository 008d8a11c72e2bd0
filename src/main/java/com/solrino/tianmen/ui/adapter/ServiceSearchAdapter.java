/*
 * Binds search results that mix group headers and entries. Headers show their text. Entries show a
 * title with every occurrence of key highlighted, plus an image that is hidden when there is no
 * url. Service entries take their name and icon from their AppServiceBean; other entries use their
 * own title and cover.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.ui.activity.service.bean.SearchSubItemBean;
import com.solrino.tianmen.utils.GlideUtil;

import java.util.List;

/**
 * 搜索结果：分组标题（资讯、服务、消息）和结果条目，条目中与关键词相同的文字高亮
 */
public class ServiceSearchAdapter extends BaseSectionQuickAdapter<SearchSubItemBean.ListBean, BaseViewHolder> {

    /**
     * 当前搜索的关键词
     */
    public String key;

    public ServiceSearchAdapter(int layoutResId, int sectionHeadResId, List<SearchSubItemBean.ListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SearchSubItemBean.ListBean item) {
        helper.setText(R.id.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchSubItemBean.ListBean item) {
        AppServiceBean serviceBean = item.getServiceBean();
        String title;
        String picUrl;
        // 服务条目取服务的名称和图标，资讯和消息取自身的标题和封面
        if (serviceBean != null) {
            title = serviceBean.getStyleName();
            picUrl = serviceBean.getStyleIconUrl();
        } else {
            title = item.getTitle();
            picUrl = item.getCoverImgUrl();
        }
        // Highlighting happens at bind time, so after key changes the rows must be rebound to
        // update.
        helper.setText(R.id.tv_title, highlight(title, helper.itemView.getContext()));
        ImageView ivPic = helper.getView(R.id.iv_pic);
        if (TextUtils.isEmpty(picUrl)) {
            ivPic.setVisibility(View.GONE);
        } else {
            // Visibility is set both ways because a recycled row may arrive hidden from an earlier
            // entry without a picture.
            ivPic.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(helper.itemView.getContext(), picUrl, ivPic);
        }
    }

    /**
     * 将文字中每一处关键词标为高亮色
     */
    private CharSequence highlight(String text, Context context) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return text == null ? "" : text;
        }
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.colorAccent);
        // The search is case-sensitive and restarts after each match, so matches never overlap:
        // key "aa" in "aaaa" marks 0-2 and 2-4, while in "aaa" it marks only 0-2.
        int start = text.indexOf(key);
        while (start >= 0) {
            // Each match needs a new span, because setting an already attached span object again
            // only moves it.
            spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(key, start + key.length());
        }
        return spannable;
    }
}
