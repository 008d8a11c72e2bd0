/*
 * Shows service sections as RecyclerView rows, one row per AppServiceBean, with the row layout
 * chosen from the bean's style. getItemViewType turns the style into a view type, and
 * onCreateViewHolder inflates the matching layout into a holder. onBindViewHolder then picks a
 * setTypeNData method by holder class; these fill titles, icons, message marquees and
 * child-service lists. Several row kinds split their children into ViewPager pages kept in step
 * with a dots indicator. Book and live feeds arrive later through setBookData and setLiveData and
 * appear inside Type11 rows. Marquee content is requested through the callback set by
 * setOnRequestMsg.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.homepage.ManagerSubcribeActivity;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.GlideUtil;
import com.solrino.tianmen.view.MyGridView;
import com.solrino.tianmen.view.MyListView;
import com.solrino.tianmen.view.UPMarqueeView;
import com.mazenrashed.dotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewServiceAdapter extends RecyclerView.Adapter {

    /**
     * Each LAYOUT_TYPE_N equals N - 1, because getItemViewType returns the bean's style minus one.
     * So style 1 maps to LAYOUT_TYPE_1 (0) and style 12 maps to LAYOUT_TYPE_12 (11).
     */
    private static final int LAYOUT_TYPE_12 = 11;
    private static final int LAYOUT_TYPE_11 = 10;
    private static final int LAYOUT_TYPE_10 = 9;
    private static final int LAYOUT_TYPE_9 = 8;
    private static final int LAYOUT_TYPE_8 = 7;
    private static final int LAYOUT_TYPE_7 = 6;
    private static final int LAYOUT_TYPE_6 = 5;
    private static final int LAYOUT_TYPE_5 = 4;
    private static final int LAYOUT_TYPE_4 = 3;
    private static final int LAYOUT_TYPE_3 = 2;
    private static final int LAYOUT_TYPE_2 = 1;
    private static final int LAYOUT_TYPE_1 = 0;
    private LayoutInflater mLayoutInflater;
    private OnSetType6Data mOnSetType6Data;
    private Type11ViewHolder mBookHolder;
    private Type11ViewHolder mLiveHolder;
    Context mContext;

    /**
     * Row data, held by reference and not copied, so changes made through it elsewhere show on the
     * next bind. setType11Data removes entries from its beans' child lists, and
     * ServiceItemClickListener reads it by index when clicked.
     */
    List<AppServiceBean> list;
    private int totalServicePageNum;
    private int currentServicePageNum;
    /**
     * Feeds that addRecomBookOrLive shows inside Type11 rows. While null or empty, that row's
     * pager and dots stay hidden.
     */
    private List<AppServiceBean> bookData;
    private List<AppServiceBean> liveData;
    private ServiceAdapter.OnRequestMsg mOnRequestMsg;


    public NewServiceAdapter(Context context, List<AppServiceBean> list) {
        mContext = context;
        this.list = list;
        // One inflater, built from the context, serves every row and every ViewPager page.
        mLayoutInflater = LayoutInflater.from(mContext);

    }


    @Override
    public
    @NotNull
    RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // View types with no case here fall to the default NullViewHolder. These include style 2
        // or 7, style 0, and any style above 12.
        switch (viewType) {
            case LAYOUT_TYPE_1:
                return new Type1ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_1, parent, false));

            case LAYOUT_TYPE_3:   //这里响应式处理一定要写，否则会当做其他类型处理；
                return new Type3ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_3, parent, false));
            case LAYOUT_TYPE_4:   //这里响应式处理一定要写，否则会当做其他类型处理；
                return new Type4ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_4, parent, false));
            case LAYOUT_TYPE_5:
                return new Type5ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_5, parent, false));

            case LAYOUT_TYPE_6:
                return new Type6ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_new_6, parent, false));

            case LAYOUT_TYPE_8:
                return new Type8ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_8, parent, false));
            case LAYOUT_TYPE_9:
                return new Type9ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_9, parent, false));
            case LAYOUT_TYPE_10:
                return new Type10ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_10, parent, false));
            case LAYOUT_TYPE_11:
                return new Type11ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_11, parent, false));
            case LAYOUT_TYPE_12:
                return new Type12ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_12, parent, false));
            default:   //类型不存在时使用
                return new NullViewHolder(mLayoutInflater.inflate(R.layout.service_null_layout, parent, false));
        }
    }

    class Type12ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView tv_title;

        @BindView(R.id.recyclerview)
        RecyclerView mRecyclerView;
        ServiceType12Adapter adapter;

        Type12ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The adapter and its 4-column grid are made once per holder. setType12Data then only
            // swaps data through setData and never builds a new adapter.
            adapter = new ServiceType12Adapter(mContext, new ArrayList<>());
            mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 4));
            mRecyclerView.setAdapter(adapter);
        }
    }


    class Type10ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.gridview)
        MyGridView gridView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type10ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class Type11ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.gridview)
        MyGridView gridView;
        @BindView(R.id.viewPager)
        ViewPager viewPager;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;
        @BindView(R.id.dots_indicator)
        DotsIndicator dotsIndicator;

        Type11ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class Type9ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.gridview)
        MyGridView gridView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type9ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class Type8ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_more)
        TextView tv_more;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.viewPager)
        ViewPager mViewPager;

        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;
        @BindView(R.id.dots_indicator)
        DotsIndicator dotsIndicator;

        Type8ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class Type7ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.gridview)
        MyGridView gv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type7ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    class Type6ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Id of the section this holder currently shows, written by setType6Data. The click
         * listener reads it at click time, so a recycled holder opens the section it now shows,
         * not the one it was built for.
         */
        int styleId;

        @BindView(R.id.tv_more_hot)
        TextView tv_more_hot;
        @BindView(R.id.img_next)
        ImageView img_next;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_service)
        RecyclerView recyclerView;

        ServiceHotAdapter mServiceAdapter;

        Type6ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // One ServiceHotAdapter in a 4-column grid per holder. setType6Data refreshes it
            // through setList.
            mServiceAdapter = new ServiceHotAdapter(view.getContext(), new ArrayList<>());
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            recyclerView.setAdapter(mServiceAdapter);

            // The arrow image and the more label share one listener, so both open the same screen.
            View.OnClickListener onClickListener = v -> ManagerSubcribeActivity.startActivity(view.getContext(), styleId);
            img_next.setOnClickListener(onClickListener);
            tv_more_hot.setOnClickListener(onClickListener);
        }
    }


    class Type5ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        Type5ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class Type4ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.listview)
        MyListView mListView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type4ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class Type3ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.viewPager)
        ViewPager mViewPager;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;
        @BindView(R.id.dots_indicator)
        DotsIndicator dotsIndicator;

        Type3ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    class Type1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.recyclerview)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    class NullViewHolder extends RecyclerView.ViewHolder {    //默认启示数据，多使用于应对启示数据异常时

        NullViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Picks the fill method by holder class, not by view type. Each holder class extends
     * RecyclerView.ViewHolder directly, so at most one branch matches and the order of the tests
     * does not matter. A NullViewHolder matches none and is left as inflated.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Type1ViewHolder) {
            setType1Data(holder, position);
        } else if (holder instanceof Type8ViewHolder) {
            setType8Data(holder, position);
        } else if (holder instanceof Type3ViewHolder) {
            setType3Data(holder, position);
        } else if (holder instanceof Type4ViewHolder) {
            setType4Data(holder, position);
        } else if (holder instanceof Type10ViewHolder) {
            setType10Data(holder, position);
        } else if (holder instanceof Type9ViewHolder) {
            setType9Data(holder, position);
        } else if (holder instanceof Type11ViewHolder) {
            setType11Data(holder, position);
        } else if (holder instanceof Type6ViewHolder) {
            setType6Data(holder, position);
        } else if (holder instanceof Type5ViewHolder) {
            setType5Data(holder, position);
        } else if (holder instanceof Type12ViewHolder) {
            setType12Data(holder, position);
        }
    }

    /**
     * Fills a Type1 row. A fresh ServiceType1Adapter is made on each bind when the row has child
     * services. When the child list is null or empty, the nested list is hidden (GONE). Nothing
     * here makes tv_more visible again after it is hidden.
     */
    private void setType1Data(RecyclerView.ViewHolder holder, int position) {
        Type1ViewHolder viewHolder = (Type1ViewHolder) holder;

        setTitle(viewHolder.ll_title, list.get(position).getStyleType());
        setMessage(viewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());

        viewHolder.tv_more.setVisibility(View.INVISIBLE);  //默认隐藏全部按钮
        viewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), viewHolder.ivIcon);
        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {
            viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
            ServiceType1Adapter adapter = new ServiceType1Adapter(mContext, list.get(position).getChildStyleList());
            viewHolder.mRecyclerView.setAdapter(adapter);
        } else {
            viewHolder.mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the holder's adapter. When the child list is null or empty the grid is hidden, but
     * the adapter keeps the data it was last given.
     */
    private void setType12Data(RecyclerView.ViewHolder holder, int position) {
        Type12ViewHolder viewHolder = (Type12ViewHolder) holder;

        viewHolder.tv_title.setText(list.get(position).getStyleName());
        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {
            viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
            viewHolder.adapter.setData(list.get(position).getChildStyleList());
        } else {
            viewHolder.mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the child services three per ViewPager page, each page a MyListView with
     * ServiceType2Adapter. Dots mark the current page, and an "all" link appears when there is
     * more than one page.
     */
    private void setType8Data(RecyclerView.ViewHolder holder, final int position) {
        final Type8ViewHolder viewHolder = (Type8ViewHolder) holder;

        setTitle(viewHolder.ll_title, list.get(position).getStyleType());
        setMessage(viewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());

        viewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), viewHolder.ivIcon);

        List<AppServiceBean.ChildStyleListBean> childStyleList = list.get(position).getChildStyleList();
        if (childStyleList != null && childStyleList.size() > 0) {
            viewHolder.mViewPager.setVisibility(View.VISIBLE);
            // Pager height follows the count up to three rows, since a page never holds more than
            // three: 1 item gives 81dp, 2 give 164dp, and 3 or more give 247dp.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mViewPager.getLayoutParams();
            if (list.get(position).getChildStyleList().size() == 1) {
                layoutParams.height = DensityUtil.dp2px(mContext, 81);
            } else if (list.get(position).getChildStyleList().size() == 2) {
                layoutParams.height = DensityUtil.dp2px(mContext, 164);
            } else {
                layoutParams.height = DensityUtil.dp2px(mContext, 247);
            }
            viewHolder.mViewPager.setLayoutParams(layoutParams);
            //常用服务获取3的余数，判断余数是不是为0，不为0的话页数+1
            int remainder = childStyleList.size() % 3;
            //常用服务总数除以3获得页数

            int totalPageSize = childStyleList.size() / 3;
            // This makes the page count the ceiling of size / 3. For example, 7 items give 7 / 3 =
            // 2 with remainder 1, so 3 pages, while 6 items give exactly 2.
            if (remainder > 0) {
                totalPageSize += 1;
            }
            // Reset first so a recycled holder does not keep a link shown for an earlier row. Only
            // rows with several pages show it, and its click opens the full list through
            // CommonServiceListListener.
            viewHolder.tv_more.setVisibility(View.INVISIBLE);
            if (totalPageSize > 1) {
                viewHolder.tv_more.setVisibility(View.VISIBLE);
                viewHolder.tv_more.setText("全部");
                viewHolder.tv_more.setOnClickListener(new CommonServiceListListener(NewServiceAdapter.this, childStyleList));
            }
            viewHolder.dotsIndicator.initDots(totalPageSize);
            ArrayList<View> views = new ArrayList<>();
            for (int i = 0; i < totalPageSize; i++) {   //totalPageSize==3，即i为0、1、2
                ArrayList<AppServiceBean.ChildStyleListBean> pageData;
                // The last page takes everything from i * 3 to the end, and every other page takes
                // exactly three. For 7 items the pages are [0,3), [3,6) and [6,7). Each slice is
                // copied into a new ArrayList because subList is only a view of the row's list.
                if (i == totalPageSize - 1) {
                    pageData = new ArrayList<>(childStyleList.subList(i * 3, childStyleList.size()));
                } else {
                    pageData = new ArrayList<>(childStyleList.subList(i * 3, i * 3 + 3));
                }
                // Only with several pages is a short page padded up to three with beans flagged
                // setFakeService(true), so all pages have the same number of rows. The loop bound
                // uses the size before padding, because the fakes go into a separate list and are
                // added afterwards. For 7 items the last page gets 2 fakes.
                if (totalPageSize > 1) {
                    if (pageData.size() < 3) {
                        ArrayList<AppServiceBean.ChildStyleListBean> childStyleListBeans = new ArrayList<>();
                        for (int j = 0; j < 3 - pageData.size(); j++) {
                            AppServiceBean.ChildStyleListBean bean = new AppServiceBean.ChildStyleListBean();
                            bean.setFakeService(true);
                            childStyleListBeans.add(bean);
                        }
                        pageData.addAll(childStyleListBeans);
                    }
                }

                // Each page inflates its own layout with no parent. The list view's layout params
                // are then changed in place.
                View serviceViewPagerLayout = mLayoutInflater.inflate(R.layout.viewpage_three_layout, null, false);
                MyListView listview = serviceViewPagerLayout.findViewById(R.id.listview);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listview.getLayoutParams();

                // The last page gets no right margin; the other pages get a positive one.
                if (i == totalPageSize - 1) {
                    params.rightMargin = 0;
                } else {
                    params.rightMargin = DensityUtil.dp2px(mContext, DensityUtil.dp2px(mContext, 7.3f));
                }

                listview.setAdapter(new ServiceType2Adapter(mContext, pageData));
                views.add(serviceViewPagerLayout);
            }
            // Keeps up to three neighbouring pages created. The negative page margin draws
            // adjacent pages 20dp closer together.
            viewHolder.mViewPager.setOffscreenPageLimit(3);
            viewHolder.mViewPager.setPageMargin(DensityUtil.dp2px(mContext, -20));
            viewHolder.mViewPager.setAdapter(new MyPagerAdapter(views));
            viewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position1) {
                    // Moves the dot highlight to the page the user lands on.
                    viewHolder.dotsIndicator.setDotSelection(position1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            viewHolder.mViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same paging as setType8Data, but with four services per page on MyGridView pages
     * with ServiceType3Adapter. Here the "all" link opens the list through
     * LifePaymentListListener.
     */
    private void setType3Data(RecyclerView.ViewHolder holder, final int position) {
        Type3ViewHolder viewHolder = (Type3ViewHolder) holder;

        setTitle(viewHolder.ll_title, list.get(position).getStyleType());
        setMessage(viewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());

        viewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), viewHolder.ivIcon);

        List<AppServiceBean.ChildStyleListBean> childStyleList = list.get(position).getChildStyleList();

        if (childStyleList != null && childStyleList.size() > 0) {
            viewHolder.mViewPager.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mViewPager.getLayoutParams();
            // Height depends only on whether there are fewer than three services: 100dp below
            // three, 174dp otherwise.
            if (list.get(position).getChildStyleList().size() < 3) {
                layoutParams.height = DensityUtil.dp2px(mContext, 100);
            } else {
                layoutParams.height = DensityUtil.dp2px(mContext, 174);
            }
            viewHolder.mViewPager.setLayoutParams(layoutParams);

            //获取4的余数，判断余数是不是为0，不为0的话页数+1
            int remainder = childStyleList.size() % 4;
            //服务总数除以4获得页数

            int totalPageSize = childStyleList.size() / 4;
            // This makes the page count the ceiling of size / 4. For example, 9 items give 2 with
            // remainder 1, so 3 pages, split [0,4), [4,8) and [8,9).
            if (remainder > 0) {
                totalPageSize += 1;
            }

            // The dot count is set to the page count before the pages are built.
            viewHolder.dotsIndicator.initDots(totalPageSize);

            // Reset first so a recycled holder does not keep a link shown for an earlier row. Only
            // rows with several pages show it.
            viewHolder.tv_more.setVisibility(View.INVISIBLE);
            if (totalPageSize > 1) {
                viewHolder.tv_more.setVisibility(View.VISIBLE);
                viewHolder.tv_more.setText("全部");
                viewHolder.tv_more.setOnClickListener(new LifePaymentListListener(NewServiceAdapter.this, childStyleList));
            }
            ArrayList<View> views = new ArrayList<>();
            for (int i = 0; i < totalPageSize; i++) {   //totalPageSize==3，即i为0、1、2
                ArrayList<AppServiceBean.ChildStyleListBean> pageData;
                if (i == totalPageSize - 1) {
                    // The last page takes everything from i * 4 to the end, and every other page
                    // takes exactly four, each copied out of the subList view.
                    pageData = new ArrayList<>(childStyleList.subList(i * 4, childStyleList.size()));
                } else {
                    pageData = new ArrayList<>(childStyleList.subList(i * 4, i * 4 + 4));
                }
                if (totalPageSize > 1) {
                    if (pageData.size() < 3) {
                        ArrayList<AppServiceBean.ChildStyleListBean> childStyleListBeans = new ArrayList<>();
                        for (int j = 0; j < 3 - pageData.size(); j++) {
                            AppServiceBean.ChildStyleListBean bean = new AppServiceBean.ChildStyleListBean();
                            bean.setFakeService(true);
                            childStyleListBeans.add(bean);
                        }
                        pageData.addAll(childStyleListBeans);
                    }
                }
                View serviceViewPagerLayout = mLayoutInflater.inflate(R.layout.service_type3_viewpage_layout, null, false);
                MyGridView listview = serviceViewPagerLayout.findViewById(R.id.gridview);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listview.getLayoutParams();
                if (i == totalPageSize - 1) {
                    params.rightMargin = 0;
                } else {
                    params.rightMargin = DensityUtil.dp2px(mContext, DensityUtil.dp2px(mContext, 7.3f));
                }
                // The changed margin is applied to the grid before its adapter is set.
                listview.setLayoutParams(params);
                listview.setAdapter(new ServiceType3Adapter(mContext, pageData));
                views.add(serviceViewPagerLayout);
            }
            viewHolder.mViewPager.setOffscreenPageLimit(3);
            viewHolder.mViewPager.setPageMargin(DensityUtil.dp2px(mContext, -20));
            viewHolder.mViewPager.setAdapter(new MyPagerAdapter(views));
            viewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position1) {
                    // Moves the dot highlight to the page the user lands on.
                    viewHolder.dotsIndicator.setDotSelection(position1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            viewHolder.mViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Shows every child service in one MyListView with a new ServiceType4Adapter on each bind. A
     * null or empty child list hides the list view.
     */
    private void setType4Data(RecyclerView.ViewHolder holder, final int position) {
        Type4ViewHolder viewHolder = (Type4ViewHolder) holder;

        setTitle(viewHolder.ll_title, list.get(position).getStyleType());
        setMessage(viewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());

        viewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), viewHolder.ivIcon);
        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {
            viewHolder.mListView.setVisibility(View.VISIBLE);
            ServiceType4Adapter adapter = new ServiceType4Adapter(mContext, list.get(position).getChildStyleList());
            viewHolder.mListView.setAdapter(adapter);
        } else {
            viewHolder.mListView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows every child service in the grid with a new ServiceType10Adapter on each bind. A null
     * or empty child list hides the grid.
     */
    private void setType10Data(RecyclerView.ViewHolder holder, int position) {
        Type10ViewHolder viewHolder = (Type10ViewHolder) holder;

        setTitle(viewHolder.ll_title, list.get(position).getStyleType());
        setMessage(viewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());
        viewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), viewHolder.ivIcon);
        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {
            viewHolder.gridView.setVisibility(View.VISIBLE);
            ServiceType10Adapter adapter = new ServiceType10Adapter(mContext, list.get(position).getChildStyleList());
            viewHolder.gridView.setAdapter(adapter);
        } else {
            viewHolder.gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Works like setType10Data, except that the grid is given a ServiceType4Adapter.
     */
    private void setType9Data(RecyclerView.ViewHolder holder, int position) {
        Type9ViewHolder viewHolder = (Type9ViewHolder) holder;

        setTitle(viewHolder.ll_title, list.get(position).getStyleType());
        setMessage(viewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());
        viewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), viewHolder.ivIcon);
        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {
            viewHolder.gridView.setVisibility(View.VISIBLE);
            ServiceType4Adapter adapter = new ServiceType4Adapter(mContext, list.get(position).getChildStyleList());
            viewHolder.gridView.setAdapter(adapter);
        } else {
            viewHolder.gridView.setVisibility(View.GONE);
        }
    }

    public void setBookData(List<AppServiceBean> datas) {
        this.bookData = datas;
        // notifyDataSetChanged rebinds every row. So Type11 rows run setType11Data again, and
        // addRecomBookOrLive sees the new book list.
        notifyDataSetChanged();
    }

    public void setLiveData(List<AppServiceBean> datas) {
        this.liveData = datas;
        // The full rebind lets Type11 rows marked with status 10001 pick up the new live list.
        notifyDataSetChanged();
    }

    /**
     * Builds the two-per-page feed pager in a Type11 holder. styleType 1000 uses bookData and
     * 10001 uses liveData. Any other value hides the pager and the dots. For example, 5
     * items give 3 pages holding 2, 2 and 1.
     */
    public void addRecomBookOrLive(Type11ViewHolder holder, int styleType) {
        List<AppServiceBean> _datas = null;
        switch (styleType) {
            case 1000:
                _datas = bookData;
                break;
            case 10001:
                _datas = liveData;
                break;
            default:
                holder.viewPager.setVisibility(View.GONE);
                holder.dotsIndicator.setVisibility(View.GONE);
                return;
        }
        if (_datas == null || _datas.size() == 0) {
            holder.viewPager.setVisibility(View.GONE);
            holder.dotsIndicator.setVisibility(View.GONE);
            return;
        }
        holder.viewPager.setVisibility(View.VISIBLE);
        //获取2的余数，判断余数是不是为0，不为0的话页数+1
        int remainder = _datas.size() % 2;
        //总数除以2获得页数
        int totalPageSize = _datas.size() / 2;
        if (remainder > 0) {
            totalPageSize += 1;
        }
        // Dots appear only when there are two or more pages; a single page hides them.
        if (totalPageSize > 1) {
            holder.dotsIndicator.initDots(totalPageSize);
            holder.dotsIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.dotsIndicator.setVisibility(View.GONE);
        }

        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < totalPageSize; i++) {   //totalPageSize==3，即i为0、1、2
            ArrayList<AppServiceBean> pageData;
            if (i == totalPageSize - 1) {
                pageData = new ArrayList<>(_datas.subList(i * 2, _datas.size()));
            } else {
                pageData = new ArrayList<>(_datas.subList(i * 2, i * 2 + 2));
            }

            View serviceViewPagerLayout = LayoutInflater.from(mContext).inflate(R.layout.item_type11_list, null);
            MyListView listview = serviceViewPagerLayout.findViewById(R.id.listview);
            // Only 1000 and 10001 get this far, so the else branch is the 10001 case, which uses
            // ServiceType11ZBAdapter.
            if (styleType == 1000) {
                listview.setAdapter(new ServiceType11ReadAdapter(mContext, pageData));
            } else {
                listview.setAdapter(new ServiceType11ZBAdapter(mContext, pageData));
            }
            views.add(serviceViewPagerLayout);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.viewPager.getLayoutParams();
        // The pager takes a fixed 275dp height, whatever the pages hold.
        layoutParams.height = DensityUtil.dp2px(mContext, 275);
        holder.viewPager.setLayoutParams(layoutParams);
        holder.viewPager.setOffscreenPageLimit(3);
        holder.viewPager.setPageMargin(DensityUtil.dp2px(mContext, -20));
        holder.viewPager.setAdapter(new MyPagerAdapter(views));
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position1) {
                // Moves the dot highlight to the page the user lands on.
                holder.dotsIndicator.setDotSelection(position1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Takes two keyed entries out of the child list before filling the grid. An item keyed
     * TMT_Service_H5_0114 sets the row's status to 1000, and one keyed TMT_Service_H5_0118 sets it
     * to 10001. Each match is removed from the bean's own child list, so later binds no longer
     * find it there. The remaining children go into the grid with ServiceType9Adapter.
     */
    private void setType11Data(RecyclerView.ViewHolder holder, final int position) {
        Type11ViewHolder viewHolder = (Type11ViewHolder) holder;

        setTitle(viewHolder.ll_title, list.get(position).getStyleType());
        setMessage(viewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());

        viewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), viewHolder.ivIcon);
        AppServiceBean trainBean = list.get(position);


        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {
            for (int i = 0; i < list.get(position).getChildStyleList().size(); i++) {
                if (list.get(position).getChildStyleList().get(i).getUniqueKey().equals("TMT_Service_H5_0114")) {
                    list.get(position).getChildStyleList().remove(i);
                    this.mBookHolder = viewHolder;
                    list.get(position).setSTATUS(1000);
                } else if (list.get(position).getChildStyleList().get(i).getUniqueKey().equals("TMT_Service_H5_0118")) {
                    this.mLiveHolder = viewHolder;
                    list.get(position).getChildStyleList().remove(i);
                    list.get(position).setSTATUS(10001);
                }
            }

            // The size is checked again after removal, because dropping keyed entries can leave
            // the list empty, and then the grid is hidden.
            if (list.get(position).getChildStyleList().size() > 0) {
                viewHolder.gridView.setVisibility(View.VISIBLE);
                ServiceType9Adapter adapter = new ServiceType9Adapter(mContext, list.get(position).getChildStyleList());
                viewHolder.gridView.setAdapter(adapter);
            } else {
                viewHolder.gridView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.gridView.setVisibility(View.GONE);
        }
        // The feed pager is rebuilt on every bind from the status stored on the bean, even when no
        // key was found during this bind.
        addRecomBookOrLive(viewHolder, list.get(position).getSTATUS());
    }


    /**
     * Gives the whole child list to the holder's ServiceHotAdapter and records the section id that
     * the holder's more click opens.
     */
    private void setType6Data(RecyclerView.ViewHolder holder, final int position) {
        Type6ViewHolder viewHolder = (Type6ViewHolder) holder;

        viewHolder.mServiceAdapter.setList(list.get(position).getChildStyleList());
        viewHolder.styleId = list.get(position).getId();
    }

    private void setType5Data(RecyclerView.ViewHolder holder, int position) {
        NewServiceAdapter.Type5ViewHolder viewHolder = (NewServiceAdapter.Type5ViewHolder) holder;

        viewHolder.tv_title.setText(list.get(position).getStyleName());

        // TextUtils.isEmpty is true for null or "", and in both cases the description is used in
        // place of the remark.
        if (!TextUtils.isEmpty(list.get(position).getStyleRemark())) {
            viewHolder.tv_desc.setText(list.get(position).getStyleRemark());
        } else {
            viewHolder.tv_desc.setText(list.get(position).getDescription());
        }

        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), viewHolder.iv_pic);
        // The listener keeps the position from bind time and looks up the bean in list only when
        // clicked.
        holder.itemView.setOnClickListener(new ServiceItemClickListener(NewServiceAdapter.this, position));
    }

    /**
     * Sets visibility both ways, so a reused holder does not keep the state from an earlier row.
     */
    private void setTitle(LinearLayout ll_title, int styleType) {
        if (styleType == 0) {  //styleType为0时不显示标题
            ll_title.setVisibility(View.GONE);
        } else {
            ll_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The marquee shows only when the row has a message section id and an OnRequestMsg callback is
     * set; otherwise it is hidden. The id is stored as the view's tag before the callback is asked
     * to fill the view.
     */
    private void setMessage(UPMarqueeView mUPMarqueeView, Long message_setion) {
        if (message_setion == null || mOnRequestMsg == null) {
            mUPMarqueeView.setVisibility(View.GONE);
        } else {
            mUPMarqueeView.setVisibility(View.VISIBLE);
            mUPMarqueeView.setTag(message_setion);
            mOnRequestMsg.requestMsg(mUPMarqueeView, message_setion);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // style counts from 1, so style 1 becomes view type 0 (LAYOUT_TYPE_1). Style 0 gives -1,
        // which onCreateViewHolder sends to NullViewHolder.
        return list.get(position).getStyle() - 1;  //服务类型
    }

    public void setType6DataListener(OnSetType6Data listener) {
        this.mOnSetType6Data = listener;
    }

    public void setOnRequestMsg(ServiceAdapter.OnRequestMsg onRequestMsg) {
        // Until this callback is set, setMessage hides every marquee. Rows bound earlier stay
        // hidden until they are bound again.
        this.mOnRequestMsg = onRequestMsg;
    }

    public interface OnSetType6Data {
        void setType6Data(List<AppServiceBean.ChildStyleListBean> _datas, MyGridView gridView, TextView textView);
    }

}
