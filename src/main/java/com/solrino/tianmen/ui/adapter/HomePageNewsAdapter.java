/*
 * Feeds a RecyclerView list of news items, each shown in one of four layouts chosen by the item's
 * styleType: text only, one small picture, three pictures, or one wide picture. getItemViewType
 * maps styleType to a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the item to showData. showData fills title, source, date, labels, view
 * count and pictures, using draw3Pics for the three-picture row and showLabels for label chips.
 * Because holders are recycled, each bind resets the views it may have changed before. Row clicks
 * are forwarded by position to the listener set through setOnItemClickListener.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.utils.CornersTransform;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.ScreenUtil;
import com.solrino.tianmen.widget.CustomRoundAngleImageView;
import com.solrino.tianmen.widget.FlowTagGroup;

import java.util.Arrays;
import java.util.List;

public class HomePageNewsAdapter extends RecyclerView.Adapter {

    /**
     * View type codes are styleType minus one, so styleType 1 through 4 map to codes 0 through 3.
     */
    private final int NEW_TYPE_PURE_TEXT = 0; // 纯文字
    private final int NEW_TYPE_SINGLE_PIC_SMALL = 1; // 单图 小图
    private final int NEW_TYPE_MULTI_PICS = 2; // 多图 3张图
    private final int NEW_TYPE_SINGLE_PIC_LARGE = 3; // 单图 大图

    private Context context;
    /**
     * The adapter keeps the caller's list reference and reads it on every count, type and bind
     * call.
     */
    private List<InfoBean.ListBean> infoList;
    private LayoutInflater mLayoutInflater;

    /**
     * Read only when a click happens, so a listener set after rows are bound still receives their
     * clicks; while it is null, clicks do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    /**
     * The inflater is created once from the given context and reused for every row; a null list is
     * allowed and yields no rows.
     */
    public HomePageNewsAdapter(Context context, List<InfoBean.ListBean> infoList) {
        this.context = context;
        this.infoList = infoList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The get calls in getItemViewType and onBindViewHolder only run for positions below this
        // count, so a null list never reaches them.
        if (infoList == null) return 0;
        return infoList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder class chosen here decides which showData branch runs, because showData tells
        // rows apart with instanceof rather than by type code.
        switch (viewType) {
            case NEW_TYPE_PURE_TEXT:
                return new PureTextViewHolder(mLayoutInflater.inflate(R.layout.adapter_news_pure_text, parent, false));
            case NEW_TYPE_SINGLE_PIC_SMALL:
                return new SingleSmallPicViewHolder(mLayoutInflater.inflate(R.layout.adapter_news_text_single_pic_small, parent, false));
            case NEW_TYPE_MULTI_PICS:
                return new MultiPicsViewHolder(mLayoutInflater.inflate(R.layout.adapter_news_text_multi_pics, parent, false));
            case NEW_TYPE_SINGLE_PIC_LARGE:
                return new SingleLargePicViewHolder(mLayoutInflater.inflate(R.layout.adapter_news_text_single_pic_large, parent, false));
            // Any type code other than 0 to 3 gets the empty row layout, which showData leaves
            // untouched apart from the click listener.
            default:
                return new EmptyViewHolder(mLayoutInflater.inflate(R.layout.adapter_news_empty, parent, false));
        }
    }


    /**
     * 绑定视图
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is passed on so the click listener attached in showData can report it.
        showData(infoList.get(position), holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = infoList.get(position).getStyleType();
        // json数值从 1 开始，都必须减 1
        viewType -= 1;
        // Example: styleType 3 becomes 2 and picks the three-picture layout; styleType 0 or 5
        // becomes -1 or 4, fails this test, and falls back to the base adapter's default type 0,
        // the same code as text-only.
        if ((viewType == NEW_TYPE_PURE_TEXT)
                || (viewType == NEW_TYPE_SINGLE_PIC_SMALL)
                || (viewType == NEW_TYPE_MULTI_PICS)
                || (viewType == NEW_TYPE_SINGLE_PIC_LARGE)) return viewType;
        else return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    /**
     * Every branch repeats the same steps: text fields, labels split on the full-width semicolon,
     * and a view count shown as 10000+ above 10000; the picture branches add a Glide load or a
     * call to draw3Pics.
     */
    private void showData(InfoBean.ListBean data, RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PureTextViewHolder) {

            PureTextViewHolder pureTextViewHolder = (PureTextViewHolder) holder;
            pureTextViewHolder.tvTitle.setText(data.getTitle());
            pureTextViewHolder.tvDate.setText(data.getPublishTime());
            pureTextViewHolder.tvSource.setText(data.getOrg());

            String labelText = data.getLabel();

            boolean isShowLabel = false;
            if (!TextUtils.isEmpty(labelText)) {
                // A label string made only of separators, such as two full-width semicolons,
                // splits to an empty array because trailing empty parts are dropped, so the length
                // check keeps such a row's labels hidden.
                String[] labels = labelText.split("；");
                if (labels.length > 0) {
                    List<String> list = Arrays.asList(labels);
                    showLabels(pureTextViewHolder.flowLabel, list);
                    isShowLabel = true;
                }
            }
            // Hiding explicitly is needed because a recycled holder may still show chips from a
            // previous item; showLabels sets the group VISIBLE again when labels exist.
            if (!isShowLabel) {
                pureTextViewHolder.flowLabel.setVisibility(View.GONE);
            }

            int viewCount = data.getViewCount();
            // Example: 10000 shows 10000 while 10001 shows 10000+; zero and negative counts are
            // shown as they are.
            String viewCountStr = "10000+";
            if (viewCount <= 10000) {
                viewCountStr = "" + viewCount;
            }
            pureTextViewHolder.tvViewCount.setText(viewCountStr);
        } else if (holder instanceof SingleSmallPicViewHolder) {
            Log.e("HomePageNewsAdapter", "   here------------view_type:::" + data.getStyleType());
            // 单图 小图
            try {
                boolean isShowCover = false;
                String coverGroupUrl = data.getCoverGroupUrl();
                if (!TextUtils.isEmpty(coverGroupUrl)) {
                    // Only the first comma-separated URL is used here; the error image covers a
                    // failed load of that URL.
                    String[] covers = coverGroupUrl.split(",");
                    if (covers.length > 0) {
                        isShowCover = true;
                        Glide.with(context)
                                .load(covers[0])
                                .error(R.mipmap.news_default_pic_small)
                                .into(((SingleSmallPicViewHolder) holder).ivPic);
                    }
                }
                // With no URL the default small picture is loaded directly, so a recycled holder
                // does not keep the previous item's image.
                if (!isShowCover) {
                    Glide.with(context)
                            .load(R.mipmap.news_default_pic_small)
                            .into(((SingleSmallPicViewHolder) holder).ivPic);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            SingleSmallPicViewHolder singleSmallPicViewHolder = (SingleSmallPicViewHolder) holder;
            singleSmallPicViewHolder.tvTitle.setText(data.getTitle());
            singleSmallPicViewHolder.tvDate.setText(data.getPublishTime());
            singleSmallPicViewHolder.tvSource.setText(data.getOrg());
            String labelText = data.getLabel();
            boolean isShowLabel = false;
            if (!TextUtils.isEmpty(labelText)) {
                String[] labels = labelText.split("；");
                if (labels.length > 0) {
                    List<String> list = Arrays.asList(labels);
                    showLabels(singleSmallPicViewHolder.flowLabel, list);
                    isShowLabel = true;
                }
            }

            if (!isShowLabel) {
                singleSmallPicViewHolder.flowLabel.setVisibility(View.GONE);
            }

            int viewCount = data.getViewCount();
            String viewCountStr = "10000+";
            if (viewCount <= 10000) {
                viewCountStr = "" + viewCount;
            }
            singleSmallPicViewHolder.tvViewCount.setText(viewCountStr);

        } else if (holder instanceof MultiPicsViewHolder) {
            // 多图, 默认3张图
            MultiPicsViewHolder multiPicsViewHolder = (MultiPicsViewHolder) holder;
            // draw3Pics catches its own exceptions, so a failure there does not stop the text
            // fields from being set.
            draw3Pics(data, multiPicsViewHolder);
            multiPicsViewHolder.tvTitle.setText(data.getTitle());
            multiPicsViewHolder.tvDate.setText(data.getPublishTime());
            multiPicsViewHolder.tvSource.setText(data.getOrg());

            String labelText = data.getLabel();
            boolean isShowLabel = false;
            if (!TextUtils.isEmpty(labelText)) {
                String[] labels = labelText.split("；");
                if (labels.length > 0) {
                    List<String> list = Arrays.asList(labels);
                    showLabels(multiPicsViewHolder.flowLabel, list);
                    isShowLabel = true;
                }
            }
            if (!isShowLabel) {
                multiPicsViewHolder.flowLabel.setVisibility(View.GONE);
            }

            int viewCount = data.getViewCount();
            String viewCountStr = "10000+";
            if (viewCount <= 10000) {
                viewCountStr = "" + viewCount;
            }
            multiPicsViewHolder.tvViewCount.setText(viewCountStr);

        } else if (holder instanceof SingleLargePicViewHolder) {
            SingleLargePicViewHolder singleLargePicViewHolder = (SingleLargePicViewHolder) holder;
            // The picture spans the screen width minus 15 dp on each side, with height width /
            // 2.05; for example, a 1080 px screen where 15 dp is 45 px gives width 990 and height
            // (int) 482.9 = 482.
            int width = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 15) * 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) singleLargePicViewHolder.ivPic.getLayoutParams();
            params.width = width;
            params.height = (int) (width / 2.05f);
            // The params are replaced on every bind, so the size follows the current screen width
            // even on a recycled holder.
            singleLargePicViewHolder.ivPic.setLayoutParams(params);

            try {
                boolean isShowCover = false;
                String coverGroupUrl = data.getCoverGroupUrl();
                if (!TextUtils.isEmpty(coverGroupUrl)) {
                    String[] covers = coverGroupUrl.split(",");
                    if (covers.length > 0) {
                        isShowCover = true;
                        Glide.with(context)
                                .load(covers[0])
                                .error(R.mipmap.news_default_pic_large)
                                .into(((SingleLargePicViewHolder) holder).ivPic);
                    }
                }
                // As in the small-picture branch, an item with no URL gets the large default so no
                // old image remains.
                if (!isShowCover) {
                    Glide.with(context)
                            .load(R.mipmap.news_default_pic_large)
                            .into(((SingleLargePicViewHolder) holder).ivPic);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            singleLargePicViewHolder.tvTitle.setText(data.getTitle());
            singleLargePicViewHolder.tvDate.setText(data.getPublishTime());
            singleLargePicViewHolder.tvSource.setText(data.getOrg());

            String labelText = data.getLabel();
            boolean isShowLabel = false;
            if (!TextUtils.isEmpty(labelText)) {
                String[] labels = labelText.split("；");
                if (labels.length > 0) {
                    List<String> list = Arrays.asList(labels);
                    showLabels(singleLargePicViewHolder.flowLabel, list);
                    isShowLabel = true;
                }
            }
            if (!isShowLabel) {
                singleLargePicViewHolder.flowLabel.setVisibility(View.GONE);
            }

            int viewCount = data.getViewCount();
            String viewCountStr = "10000+";
            if (viewCount <= 10000) {
                viewCountStr = "" + viewCount;
            }
            singleLargePicViewHolder.tvViewCount.setText(viewCountStr);

        }


        // 防重复点击由 AspectDoubleClick 切面织入
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was last bound; every holder
                // type, including the empty row, gets this listener because the call sits outside
                // the branches.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    /**
     * 布局3张图
     */
    private void draw3Pics(InfoBean.ListBean data, MultiPicsViewHolder holder) {

        // Tile width is the screen width less 15 dp on both sides and two 5 dp gaps, split three
        // ways; height is three quarters of that. Example: 1080 px screen, 45 px margin, 15 px gap
        // gives (1080 - 90 - 30) / 3 = 320 wide and 240 high.
        int width = ScreenUtil.getScreenWidth(context);
        int picGap = DensityUtil.dp2px(context, 5);

        int pic_width = (width - DensityUtil.dp2px(context, 15) * 2 - picGap * 2) / 3;
        float proportion = 0.75f;

        try {
            int pic_height = (int) (pic_width * proportion);
            // covers holds URL strings for real pictures and Integer resource ids for padding; it
            // always has at least three slots so the tile loop can index 0 to 2.
            Object[] covers = null;
            String coverGroupUrl = data.getCoverGroupUrl();
            int covers_length = 0; // 图片个数
            if (!TextUtils.isEmpty(coverGroupUrl)) {
                String[] cover_group = coverGroupUrl.split(",");
                covers_length = cover_group.length;

                // With more than three URLs every entry is kept in the array, but only the first
                // three are drawn.
                if (covers_length >= 3) {
                    covers = new Object[covers_length];
                } else {
                    covers = new Object[3];
                }

                for (int i = 0; i < cover_group.length; i++) {
                    covers[i] = cover_group[i];
                }
            } else {
                covers = new Object[3];
            }

            // 数据个数不足3个，补上默认图
            for (int i = 0; i < 3 - covers_length; i++) {
                // Example: "a,b" gives covers_length 2, so one default id fills slot 2; with no
                // URL string all three slots get the default; with three or more URLs this loop
                // runs zero times.
                covers[covers_length + i] = R.mipmap.news_default_pic_small;
            }

            int padding = DensityUtil.dp2px(context, 0.3f); // 外边框控制

            // 复用的 ViewHolder 先清空旧图
            holder.llPicContainer.removeAllViews();

            // Tiles are built fresh on each bind, each a RelativeLayout with a bordered background
            // and thin padding around a full-size ImageView; only the first two get a right margin
            // of picGap, so three tiles and two gaps fill the computed row width.
            for (int i = 0; i < 3; i++) {
                RelativeLayout rlPic = new RelativeLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pic_width, pic_height);
                if (i == 2) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    params.setMargins(0, 0, picGap, 0);
                }
                rlPic.setPadding(padding, padding, padding, padding);
                rlPic.setLayoutParams(params);
                rlPic.setBackgroundResource(R.drawable.news_pic_border_4); // 圆角

                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(imageParams);

                // Default ids load with no corner transform and no error fallback; URL strings get
                // a 4 dp corner transform and fall back to the default small picture if loading
                // fails.
                if (covers[i] instanceof Integer) {
                    Glide.with(context)
                            .load(covers[i])
                            .into(imageView);
                } else {
                    Glide.with(context)
                            .load(covers[i])
                            .error(R.mipmap.news_default_pic_small)
                            .transform(new CornersTransform(context, DensityUtil.dp2px(context, 4))) // 圆角
                            .into(imageView);
                }
                rlPic.addView(imageView);
                holder.llPicContainer.addView(rlPic);
            }

        } catch (Exception e) {
            // An exception while building the row is only printed, so the container may hold fewer
            // than three tiles for this item.
            e.printStackTrace();
        }

    }

    /**
     * 显示标签
     */
    private void showLabels(FlowTagGroup flowLabel, List<String> labels) {
        // Old chips are removed first because the FlowTagGroup is reused across items; without
        // this, labels would pile up on every bind.
        flowLabel.removeAllViews();

        // showData never passes an empty list, but an empty one here hides the group anyway.
        if (labels.isEmpty()) {
            flowLabel.setVisibility(View.GONE);
        } else {
            flowLabel.setVisibility(View.VISIBLE);
            // One MarginLayoutParams instance, with a 10 dp right and 8 dp top margin, is passed
            // to every chip's addView, so all chips share the same spacing.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DensityUtil.dp2px(context, 10);
            params.topMargin = DensityUtil.dp2px(context, 8);

            for (int i = 0; i < labels.size(); i++) {
                // Each label becomes a 27 dp tall, centered, 13 sp grey chip with 8 dp side
                // padding, added in the label string's order.
                TextView textView = new TextView(context);
                textView.setText(labels.get(i));
                textView.setHeight(DensityUtil.dp2px(context, 27));
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setBackgroundResource(R.drawable.shape_solid_ededed_corner_2);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(DensityUtil.dp2px(context, 8), 0, DensityUtil.dp2px(context, 8), 0);
                flowLabel.addView(textView, params);
            }
        }
    }

    static class PureTextViewHolder extends RecyclerView.ViewHolder {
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

        PureTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds ivPic to the text-only fields; showData loads the first cover URL or the small default
     * into it.
     */
    static class SingleSmallPicViewHolder extends RecyclerView.ViewHolder {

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
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no picture view of its own; the pictures are views that draw3Pics builds inside
     * llPicContainer.
     */
    static class MultiPicsViewHolder extends RecyclerView.ViewHolder {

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
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * showData resizes ivPic to the screen width on each bind before loading the first cover URL.
     */
    static class SingleLargePicViewHolder extends RecyclerView.ViewHolder {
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
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only tvEmpty; showData has no branch for it, so the row keeps its layout's text.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_empty)
        TextView tvEmpty;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; passing null stops clicks from being reported while the
        // row click handlers stay in place.
        this.mOnItemClickListener = listener;
    }

    // 条目点击监听
    public interface OnItemClickListener {
        /**
         * 条目点击监听
         */
        void onItemClickListener(int msgId);
    }

}
