/*
 * Feeds an AdapterView list with news rows, choosing one of four layouts per item from its style
 * type. getView either inflates a layout or reuses a recycled row, fetches the matching holder
 * from the row's tag keyed by layout id, and hands it to showData. showData fills the title color,
 * text fields, label chips and view count, and loads pictures with Glide. draw3Pics builds the
 * three-picture strip at runtime and showLabels rebuilds the tag chips; both empty their
 * containers first because rows are recycled. Holders get their views through ButterKnife.bind, so
 * each must be built before showData reads its fields.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.utils.CornersTransform;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.ScreenUtil;
import com.solrino.tianmen.widget.CustomRoundAngleImageView;
import com.solrino.tianmen.widget.FlowTagGroup;

import java.util.Arrays;
import java.util.List;

/**
 * 新闻Adapter
 */

public class NewsAdapter extends BaseAdapter {

    /**
     * The four type ids are the item's styleType minus one, so styleType 1..4 maps to 0..3; they
     * also serve as the view type values the list uses to recycle rows.
     */
    private final int NEW_TYPE_PURE_TEXT = 0;       //纯文本新闻
    private final int NEW_TYPE_SINGLE_PIC_SMALL = 1;//单图小图新闻
    private final int NEW_TYPE_MULTI_PICS = 2;      //3张图新闻
    private final int NEW_TYPE_SINGLE_PIC_LARGE = 3;//单图大图新闻

    /**
     * context is used to inflate layouts, create views and scope Glide requests; infoList is
     * stored as given, so the adapter reads the caller's list directly.
     */
    private Context context;
    private List<InfoBean.ListBean> infoList;

    public NewsAdapter(Context context, List<InfoBean.ListBean> infoList) {
        this.context = context;
        this.infoList = infoList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows; the other accessors assume a
        // non-null list because they are only called for positions below this count.
        if (infoList == null) {
            return 0;
        }
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns; the list keeps one recycle pool per
        // type, in the range 0 to 3.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: styleType 3 gives 2, the multi-picture type.
        int itemViewType = infoList.get(position).getStyleType() - 1;
        if (itemViewType == NEW_TYPE_PURE_TEXT
                || itemViewType == NEW_TYPE_SINGLE_PIC_SMALL
                || itemViewType == NEW_TYPE_MULTI_PICS
                || itemViewType == NEW_TYPE_SINGLE_PIC_LARGE) {
            return itemViewType;
        }
        // Style types outside 1..4 get the base adapter's view type instead of a value of their
        // own.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //根据type值入手,data中type是从1开始的,getItemViewType中先减一


        int itemViewType = getItemViewType(position);

        // Only the holder for this row's type gets assigned; the rest stay null, and showData's
        // null checks then skip the other layouts.
        PureTextViewHolder pureTextViewHolder = null;
        SingleSmallPicViewHolder singleSmallPicViewHolder = null;
        MultiPicsViewHolder multiPicsViewHolder = null;
        SingleLargePicViewHolder singleLargePicViewHolder = null;

        // A new row is inflated for its type and its holder is stored as a tag keyed by the layout
        // id, so the reuse branch can fetch it with the same key.
        if (convertView == null) {
            if (itemViewType == 0) {
                convertView = View.inflate(context, R.layout.adapter_news_pure_text, null);
                pureTextViewHolder = new PureTextViewHolder(convertView);
                convertView.setTag(R.layout.adapter_news_pure_text, pureTextViewHolder);
            } else if (itemViewType == 1) {
                convertView = View.inflate(context, R.layout.adapter_news_text_single_pic_small, null);
                singleSmallPicViewHolder = new SingleSmallPicViewHolder(convertView);
                convertView.setTag(R.layout.adapter_news_text_single_pic_small, singleSmallPicViewHolder);
            } else if (itemViewType == 2) {
                convertView = View.inflate(context, R.layout.adapter_news_text_multi_pics, null);
                multiPicsViewHolder = new MultiPicsViewHolder(convertView);
                convertView.setTag(R.layout.adapter_news_text_multi_pics, multiPicsViewHolder);
            } else if (itemViewType == 3) {
                convertView = View.inflate(context, R.layout.adapter_news_text_single_pic_large, null);
                singleLargePicViewHolder = new SingleLargePicViewHolder(convertView);
                convertView.setTag(R.layout.adapter_news_text_single_pic_large, singleLargePicViewHolder);
            } else {
                //做一个空白布局,代表啥都没有
                convertView = View.inflate(context, R.layout.adapter_news_empty, null);
                // The empty layout gets a holder too, though showData has no case for it and
                // leaves it unfilled.
                EmptyViewHolder emptyViewHolder = new EmptyViewHolder(convertView);
                convertView.setTag(R.layout.adapter_news_empty, emptyViewHolder);
            }
        } else {
            // The list hands back only rows recycled from the same view type, so the tag under
            // this layout id holds the holder created for that row.
            if (itemViewType == 0) {
                pureTextViewHolder = (PureTextViewHolder) convertView.getTag(R.layout.adapter_news_pure_text);
            } else if (itemViewType == 1) {
                singleSmallPicViewHolder = (SingleSmallPicViewHolder) convertView.getTag(R.layout.adapter_news_text_single_pic_small);
            } else if (itemViewType == 2) {
                multiPicsViewHolder = (MultiPicsViewHolder) convertView.getTag(R.layout.adapter_news_text_multi_pics);
            } else if (itemViewType == 3) {
                singleLargePicViewHolder = (SingleLargePicViewHolder) convertView.getTag(R.layout.adapter_news_text_single_pic_large);
            } else {
                EmptyViewHolder tag = (EmptyViewHolder) convertView.getTag(R.layout.adapter_news_empty);
            }
        }

        Log.e("NewsAdapter", "  StyleType:::" + infoList.get(position).getStyleType() + "   newsType:::" + itemViewType);
        //数据展示
        showData(infoList.get(position), itemViewType, pureTextViewHolder, singleSmallPicViewHolder, multiPicsViewHolder, singleLargePicViewHolder);

        return convertView;
    }

    /**
     * At most one holder argument is non-null, the one matching newsType. Each case repeats the
     * same steps for its layout: title color by read status, text fields, label chips and view
     * count, plus pictures where the layout has them.
     */
    private void showData(InfoBean.ListBean listBean, int newsType,
                          PureTextViewHolder pureTextViewHolder,
                          SingleSmallPicViewHolder singleSmallPicViewHolder,
                          MultiPicsViewHolder multiPicsViewHolder,
                          SingleLargePicViewHolder singleLargePicViewHolder) {
        switch (newsType) {
            case NEW_TYPE_PURE_TEXT:
                if (pureTextViewHolder != null) {
                    //根据阅读状态决定字体颜色
                    if (listBean.getReadStatus() == 2) {
                        // Read status 2 gets the lighter #999999 and any other value gets #333333;
                        // both branches set a color because a recycled row keeps the last one.
                        pureTextViewHolder.tvTitle.setTextColor(Color.parseColor("#999999"));
                    } else {
                        pureTextViewHolder.tvTitle.setTextColor(Color.parseColor("#333333"));
                    }

                    pureTextViewHolder.tvTitle.setText(listBean.getTitle());
                    pureTextViewHolder.tvDate.setText(listBean.getPublishTime());
                    pureTextViewHolder.tvSource.setText(listBean.getOrg());
                    String label = listBean.getLabel();
                    boolean hasLabel = false;
                    if (!TextUtils.isEmpty(label)) {
                        // Labels are split on the full-width semicolon; a label made only of
                        // separators splits to zero parts, so the chip group ends up hidden.
                        String[] split = label.split("；");
                        if (split.length > 0) {
                            showLabels(pureTextViewHolder.flowLabel, Arrays.asList(split));
                            hasLabel = true;
                        }
                    }
                    // Hiding explicitly matters on reuse, since showLabels may have made the group
                    // visible for an earlier item.
                    if (!hasLabel) {
                        pureTextViewHolder.flowLabel.setVisibility(View.GONE);
                    }
                    int viewCount = listBean.getViewCount();
                    // Counts up to 10000 show as they are and larger ones are capped: 10000 shows
                    // "10000", 12345 shows "10000+".
                    String viewCountStr = viewCount <= 10000 ? viewCount + "" : "10000+";
                    pureTextViewHolder.tvViewCount.setText(viewCountStr);

                }
                break;
            case NEW_TYPE_SINGLE_PIC_SMALL:
                if (singleSmallPicViewHolder != null) {

                    try {
                        // Only the first comma-separated cover URL is used: "a.jpg,b.jpg" loads
                        // a.jpg, and a failed load falls back to the small default picture.
                        String url = listBean.getCoverGroupUrl();
                        boolean hasLoaded = false;
                        if (!TextUtils.isEmpty(url)) {
                            String[] split = url.split(",");
                            if (split.length > 0) {
                                Glide.with(context).load(split[0]).error(R.mipmap.news_default_pic_small).into(singleSmallPicViewHolder.ivPic);
                                hasLoaded = true;
                            }
                        }
                        // An empty or missing URL still loads the default image, so a recycled row
                        // does not keep the previous item's picture.
                        if (!hasLoaded) {
                            Glide.with(context).load(R.mipmap.news_default_pic_small).into(singleSmallPicViewHolder.ivPic);
                        }
                    } catch (Exception e) {
                        // Picture errors are only printed, so the text fields below are still
                        // filled.
                        e.printStackTrace();
                    }

                    if (listBean.getReadStatus() == 2) {
                        singleSmallPicViewHolder.tvTitle.setTextColor(Color.parseColor("#999999"));
                    } else {
                        singleSmallPicViewHolder.tvTitle.setTextColor(Color.parseColor("#333333"));
                    }
                    singleSmallPicViewHolder.tvTitle.setText(listBean.getTitle());
                    singleSmallPicViewHolder.tvDate.setText(listBean.getPublishTime());
                    singleSmallPicViewHolder.tvSource.setText(listBean.getOrg());
                    String label = listBean.getLabel();
                    boolean hasLabel = false;
                    if (!TextUtils.isEmpty(label)) {
                        String[] split = label.split("；");
                        if (split.length > 0) {
                            showLabels(singleSmallPicViewHolder.flowLabel, Arrays.asList(split));
                            hasLabel = true;
                        }
                    }
                    if (!hasLabel) {
                        singleSmallPicViewHolder.flowLabel.setVisibility(View.GONE);
                    }
                    int viewCount = listBean.getViewCount();
                    String viewCountStr = viewCount <= 10000 ? viewCount + "" : "10000+";
                    singleSmallPicViewHolder.tvViewCount.setText(viewCountStr);
                }
                break;
            case NEW_TYPE_MULTI_PICS:
                if (multiPicsViewHolder != null) {
                    // draw3Pics rebuilds the whole picture container on every call before the text
                    // fields are set.
                    draw3Pics(listBean, multiPicsViewHolder);

                    if (listBean.getReadStatus() == 2) {
                        multiPicsViewHolder.tvTitle.setTextColor(Color.parseColor("#999999"));
                    } else {
                        multiPicsViewHolder.tvTitle.setTextColor(Color.parseColor("#333333"));
                    }
                    multiPicsViewHolder.tvTitle.setText(listBean.getTitle());
                    multiPicsViewHolder.tvDate.setText(listBean.getPublishTime());
                    multiPicsViewHolder.tvSource.setText(listBean.getOrg());
                    String label = listBean.getLabel();
                    boolean hasLabel = false;
                    if (!TextUtils.isEmpty(label)) {
                        String[] split = label.split("；");
                        if (split.length > 0) {
                            showLabels(multiPicsViewHolder.flowLabel, Arrays.asList(split));
                            hasLabel = true;
                        }
                    }
                    if (!hasLabel) {
                        multiPicsViewHolder.flowLabel.setVisibility(View.GONE);
                    }
                    int viewCount = listBean.getViewCount();
                    String viewCountStr = viewCount <= 10000 ? viewCount + "" : "10000+";
                    multiPicsViewHolder.tvViewCount.setText(viewCountStr);
                }
                break;
            case NEW_TYPE_SINGLE_PIC_LARGE:
                if (singleLargePicViewHolder != null) {

                    // The width is the screen width less 15dp on each side, and the height is that
                    // width divided by 2.05. If screenWidth is 1080 and dp2px(15) is 45, this
                    // gives 990 wide and (int)(990 / 2.05f) = 482 high.
                    int screenWidth = ScreenUtil.getScreenWidth(context);
                    int realWidth = screenWidth - DensityUtil.dp2px(context, 15) * 2;
                    // The cast requires ivPic's layout params to be RelativeLayout params;
                    // anything else throws ClassCastException here, outside the try block.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) singleLargePicViewHolder.ivPic.getLayoutParams();
                    layoutParams.width = realWidth;
                    layoutParams.height = (int) (realWidth / 2.05f);
                    singleLargePicViewHolder.ivPic.setLayoutParams(layoutParams);
                    try {
                        String url = listBean.getCoverGroupUrl();
                        boolean hasLoaded = false;
                        if (!TextUtils.isEmpty(url)) {
                            String[] split = url.split(",");
                            if (split.length > 0) {
                                // Same first-URL rule as the small picture, with the large default
                                // image as the fallback.
                                Glide.with(context).load(split[0]).error(R.mipmap.news_default_pic_large).into(singleLargePicViewHolder.ivPic);
                                hasLoaded = true;
                            }
                        }
                        if (!hasLoaded) {
                            Glide.with(context).load(R.mipmap.news_default_pic_large).into(singleLargePicViewHolder.ivPic);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (listBean.getReadStatus() == 2) {
                        singleLargePicViewHolder.tvTitle.setTextColor(Color.parseColor("#999999"));
                    } else {
                        singleLargePicViewHolder.tvTitle.setTextColor(Color.parseColor("#333333"));
                    }
                    singleLargePicViewHolder.tvTitle.setText(listBean.getTitle());
                    singleLargePicViewHolder.tvDate.setText(listBean.getPublishTime());
                    singleLargePicViewHolder.tvSource.setText(listBean.getOrg());
                    String label = listBean.getLabel();
                    boolean hasLabel = false;
                    if (!TextUtils.isEmpty(label)) {
                        String[] split = label.split("；");
                        if (split.length > 0) {
                            showLabels(singleLargePicViewHolder.flowLabel, Arrays.asList(split));
                            hasLabel = true;
                        }
                    }
                    if (!hasLabel) {
                        singleLargePicViewHolder.flowLabel.setVisibility(View.GONE);
                    }
                    int viewCount = listBean.getViewCount();
                    String viewCountStr = viewCount <= 10000 ? viewCount + "" : "10000+";
                    singleLargePicViewHolder.tvViewCount.setText(viewCountStr);
                }
                break;
        }
    }

    /**
     * Lays out three equal cells with 5dp gaps inside 15dp side margins. With screenWidth 1080,
     * dp2px(15) = 45 and dp2px(5) = 15, each cell is (1080 - 90 - 30) / 3 = 320 wide and (int)(320
     * * 0.75f) = 240 high.
     */
    private void draw3Pics(InfoBean.ListBean listBean, MultiPicsViewHolder multiPicsViewHolder) {
        int picCount = 3;
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int horizontalGap = DensityUtil.dp2px(context, 5);
        int realWidth = (screenWidth - DensityUtil.dp2px(context, 15) * 2 - horizontalGap * (picCount - 1)) / picCount;
        int realHeight = (int) (realWidth * 0.75f);
        try {
            String url = listBean.getCoverGroupUrl();

            // urls holds URL strings or Integer resource ids, and always has at least picCount
            // slots, so the padding loop below has room.
            Object[] urls = null;
            int length = 0;
            if (!TextUtils.isEmpty(url)) {
                String[] split = url.split(",");
                length = split.length;
                if (length < picCount) {
                    // With fewer than three URLs the array is padded to three; with three or more
                    // it keeps all of them, though only the first three are drawn.
                    urls = new Object[picCount];
                } else {
                    urls = new Object[length];
                }

                for (int j = 0; j < split.length; j++) {
                    urls[j] = split[j];
                }
            } else {
                urls = new Object[picCount];
            }
            //多余数量用默认的占位图占位
            for (int k = 0; k < (picCount - length); k++) {
                // Fills from index length up to 2. "a,b" gives [a, b, default] and an empty URL
                // gives three defaults; with three or more URLs the loop count is zero or
                // negative, so nothing is filled.
                urls[length + k] = R.mipmap.news_default_pic_small;
            }

            //复用的条目先清掉上次加入的图片
            multiPicsViewHolder.llPicContainer.removeAllViews();
            //用for循环正是给三个空间加载资源
            for (int i = 0; i < picCount; i++) {
                // Each cell is a RelativeLayout with a border background and 0.3dp padding, so the
                // border shows around the image; only the last cell drops the right gap, which
                // keeps the row within the computed width.
                RelativeLayout relativeLayout = new RelativeLayout(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(realWidth, realHeight);
                if (i == picCount - 1) {
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, horizontalGap, 0);
                }
                int inDP = DensityUtil.dp2px(context, 0.3f);
                //加入空隙,为图片空一定距离来加上边框.而不是让图片填充边框
                relativeLayout.setPadding(inDP, inDP, inDP, inDP);
                relativeLayout.setLayoutParams(layoutParams);
                relativeLayout.setBackgroundResource(R.drawable.news_pic_border_4);

                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Default images are Integer ids and load without rounding; URLs get a 4dp corner
                // transform and fall back to the small default picture on error.
                if (urls[i] instanceof Integer) {
                    Glide.with(context).load(urls[i]).into(imageView);
                } else {
                    Glide.with(context).load(urls[i]).error(R.mipmap.news_default_pic_small).transform(new CornersTransform(context, DensityUtil.dp2px(context, 4))).into(imageView);
                }

                relativeLayout.addView(imageView);

                multiPicsViewHolder.llPicContainer.addView(relativeLayout);
            }
        } catch (Exception e) {
            // A failure partway can leave the strip partly built, and it is only printed.
            e.printStackTrace();
        }

    }

    /**
     * Clears old chips first because the group is reused across rows, then adds one TextView per
     * label. All chips share one layout params object with a 10dp right margin and an 8dp top
     * margin, and an empty list hides the group.
     */
    private void showLabels(FlowTagGroup flowLabel, List<String> labelList) {
        flowLabel.removeAllViews();
        if (!labelList.isEmpty()) {
            flowLabel.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams layoutParams
                    = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtil.dp2px(context, 10);
            layoutParams.topMargin = DensityUtil.dp2px(context, 8);

            for (int i = 0; i < labelList.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(labelList.get(i));
                //注意 px需要转换为sp

                //这里需要设置一个相对大一点的高度
                textView.setHeight(DensityUtil.dp2px(context, 27));

                textView.setTextColor(Color.parseColor("#666666"));
                // The text size is in sp, so it follows the system font scale, while the height
                // and padding are in dp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setBackgroundResource(R.drawable.shape_solid_ededed_corner_2);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(DensityUtil.dp2px(context, 8), 0, DensityUtil.dp2px(context, 8), 0);
                flowLabel.addView(textView, layoutParams);
            }

        } else {
            flowLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the views of a pure-text row; the annotated fields are filled by ButterKnife.bind in
     * the constructor, so they are ready once construction returns.
     */
    static class PureTextViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.flow_label)
        FlowTagGroup flowLabel;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_view_count)
        TextView tvViewCount;

        /**
         * ButterKnife.bind finds the matching _ViewBinding class for this holder and fills these
         * fields from view.
         */
        PureTextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Same fields as the pure-text holder, plus the rounded cover image.
     */
    static class SingleSmallPicViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.flow_label)
        FlowTagGroup flowLabel;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_view_count)
        TextView tvViewCount;
        @BindView(R.id.iv_pic)
        CustomRoundAngleImageView ivPic;

        SingleSmallPicViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * llPicContainer holds the cells that draw3Pics creates at runtime.
     */
    static class MultiPicsViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_pic_container)
        LinearLayout llPicContainer;
        @BindView(R.id.flow_label)
        FlowTagGroup flowLabel;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_view_count)
        TextView tvViewCount;

        MultiPicsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Large-picture holder; showData resizes ivPic through its layout params on every bind.
     */
    static class SingleLargePicViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.flow_label)
        FlowTagGroup flowLabel;
        @BindView(R.id.iv_pic)
        CustomRoundAngleImageView ivPic;
        @BindView(R.id.tv_ad)
        TextView tvAd;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_view_count)
        TextView tvViewCount;

        SingleLargePicViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for rows whose style type has no layout of its own; its one text view is bound, but
     * showData does not fill it.
     */
    static class EmptyViewHolder {
        @BindView(R.id.tv_empty)
        TextView tvEmpty;

        EmptyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
