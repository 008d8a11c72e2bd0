/*
 * Renders a list of AppServiceBean sections in a RecyclerView, with the layout of each row chosen
 * by the bean's style. getItemViewType maps style to a view type, onCreateViewHolder inflates the
 * matching layout (or a blank one), and onBindViewHolder dispatches on the holder class to a
 * setTypeNData method. Each of these fills the title, icon and optional marquee, then shows the
 * child services as a nested list, a grid, or a paged ViewPager with a dot indicator. Paged rows
 * split the children into pages of 3, 4 or 2 and may pad short pages with placeholder beans
 * flagged as fake. Callers supply OnRequestMsg for marquee content and setBookData or setLiveData
 * for the Type11 pager; setType11Data and setType6Data edit the beans' child lists in place.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.my.ServiceListActivity;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.ActivityTurnToUtil;
import com.solrino.tianmen.utils.DataConvertUtils;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.GlideUtil;
import com.solrino.tianmen.view.MyGridView;
import com.solrino.tianmen.view.MyListView;
import com.solrino.tianmen.view.UPMarqueeView;
import com.mazenrashed.dotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Extends the raw RecyclerView.Adapter, so every setTypeNData method casts the holder to its own
 * class before use.
 */
public class ServiceAdapter extends RecyclerView.Adapter {

    /**
     * View type codes equal a bean's style minus one; for example, style 1 gives 0, which is
     * LAYOUT_TYPE_1. LAYOUT_TYPE_2 and LAYOUT_TYPE_7 have no case in onCreateViewHolder, so styles
     * 2 and 7 get the blank holder.
     */
    private static final int LAYOUT_TYPE_1 = 0;
    private static final int LAYOUT_TYPE_2 = 1;
    private static final int LAYOUT_TYPE_3 = 2;
    private static final int LAYOUT_TYPE_4 = 3;
    private static final int LAYOUT_TYPE_5 = 4;
    private static final int LAYOUT_TYPE_6 = 5;
    private static final int LAYOUT_TYPE_7 = 6;
    private static final int LAYOUT_TYPE_8 = 7;
    private static final int LAYOUT_TYPE_9 = 8;
    private static final int LAYOUT_TYPE_10 = 9;
    private static final int LAYOUT_TYPE_11 = 10;
    private static final int LAYOUT_TYPE_12 = 11;

    /**
     * Used for inflation, image loading, dp conversion and for starting activities from click
     * handlers.
     */
    Context mContext;
    /**
     * The section data passed to the constructor and used as is. getItemCount and getItemViewType
     * read it directly, and the Type6 and Type11 binds change the child lists of its beans.
     */
    List<AppServiceBean> list;
    private LayoutInflater mLayoutInflater;
    /**
     * Written by setType6Data with the page count of the section it last bound; it is shared by
     * all Type6 rows.
     */
    private int currentServicePageNum;
    private int totalServicePageNum;

    public interface OnSetType6Data {
        void setType6Data(List<AppServiceBean.ChildStyleListBean> list, MyGridView gv, TextView tv_num);
    }


    /**
     * Called by setMessage with a marquee view and a section id. The view's tag is set to that
     * same id just before the call.
     */
    public interface OnRequestMsg {
        void requestMsg(UPMarqueeView view, long id);
    }

    private OnSetType6Data mOnSetType6Data;
    private OnRequestMsg mOnRequestMsg;


    /**
     * The inflater is created once here and reused for every row and page view.
     */
    public ServiceAdapter(Context mContext, List<AppServiceBean> list) {
        this.mContext = mContext;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // The holder constructors bind their views immediately, so a layout lacking an expected id
        // fails here at creation rather than at bind time.
        switch (viewType) {
            case LAYOUT_TYPE_1:
                return new Type1ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_1, parent, false));
            case LAYOUT_TYPE_3:
                return new Type3ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_3, parent, false));
            case LAYOUT_TYPE_4:
                return new Type4ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_4, parent, false));
            case LAYOUT_TYPE_5:
                return new Type5ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_5, parent, false));
            case LAYOUT_TYPE_6:
                return new Type6ViewHolder(mLayoutInflater.inflate(R.layout.service_layout_type_6, parent, false));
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

        }
        // Any view type without a case, such as 1 (style 2), 6 (style 7) or a value from an
        // unknown style, gets an empty row that onBindViewHolder leaves untouched.
        return new NullViewHolder(mLayoutInflater.inflate(R.layout.service_null_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The holder classes are unrelated subclasses of RecyclerView.ViewHolder, so the order of
        // these checks does not change which method runs. NullViewHolder and Type7ViewHolder match
        // no branch.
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
     * Shows the section header and fills a nested RecyclerView with one ServiceType1Adapter over
     * all children; the more label is never shown for this type.
     */
    private void setType1Data(RecyclerView.ViewHolder holder, int position) {
        Type1ViewHolder type1ViewHolder = (Type1ViewHolder) holder;

        // setTitle hides the title bar when styleType is 0, and setMessage shows the marquee only
        // when a message id and a listener both exist.
        this.setTitle(type1ViewHolder.ll_title, list.get(position).getStyleType());
        this.setMessage(type1ViewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());

        // INVISIBLE rather than GONE keeps the label's space in the header even though it is never
        // shown here.
        type1ViewHolder.tv_more.setVisibility(View.INVISIBLE);
        type1ViewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type1ViewHolder.ivIcon);
        // A null or empty child list hides the nested list instead of leaving the adapter from a
        // previously bound section on a recycled row.
        if (list.get(position).getChildStyleList()!=null&&list.get(position).getChildStyleList().size() > 0) {

            //set custom list
            type1ViewHolder.mRecyclerView.setVisibility(View.VISIBLE);


            // A new adapter is created on every bind, so a recycled row never shows the children
            // of another section.
            ServiceType1Adapter adapter = new ServiceType1Adapter(mContext, list.get(position).getChildStyleList());
            type1ViewHolder.mRecyclerView.setAdapter(adapter);
        } else {
            type1ViewHolder.mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void setType12Data(RecyclerView.ViewHolder holder, int position) {
        Log.e("ServiceAdapter","   setStyle.............................."+list.get(position).getStyle());
        Type12ViewHolder type12ViewHolder = (Type12ViewHolder) holder;
        // Unlike the other types, Type12 has no icon, title bar or marquee; only the title and
        // child grid are set.
        type12ViewHolder.tv_title.setText(list.get(position).getStyleName());
        if (list.get(position).getChildStyleList()!=null&&list.get(position).getChildStyleList().size() > 0) {
            type12ViewHolder.mRecyclerView.setVisibility(View.VISIBLE);
            // Reuses the adapter created once in the Type12ViewHolder constructor and only swaps
            // its data, instead of building a new adapter per bind.
            type12ViewHolder.adapter.setData(list.get(position).getChildStyleList());
        } else {
            type12ViewHolder.mRecyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Pages the children three per page in a ViewPager with dots, sizes the pager by child count,
     * and shows a more label that opens the full list when there is more than one page.
     */
    private void setType8Data(RecyclerView.ViewHolder holder, int position) {
        Type8ViewHolder type8ViewHolder = (Type8ViewHolder) holder;

        this.setTitle(type8ViewHolder.ll_title, list.get(position).getStyleType());
        this.setMessage(type8ViewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());


        type8ViewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type8ViewHolder.ivIcon);
        List<AppServiceBean.ChildStyleListBean> childStyleList = list.get(position).getChildStyleList();

        if (childStyleList != null && childStyleList.size() > 0) {
            type8ViewHolder.mViewPager.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) type8ViewHolder.mViewPager.getLayoutParams();

            // Pager height follows the row count of one page: 1 child gives 81dp, 2 give 164dp,
            // and 3 or more give 247dp, so each extra row adds 83dp.
            if (list.get(position).getChildStyleList().size() == 1) {
                params.height = DensityUtil.dp2px(mContext, 81.f);
            } else if (list.get(position).getChildStyleList().size() == 2) {
                params.height = DensityUtil.dp2px(mContext, 164.f);
            } else {
                params.height = DensityUtil.dp2px(mContext, 247.f);
            }
            type8ViewHolder.mViewPager.setLayoutParams(params);

            // Ceiling division by 3; for example, 7 children give 7/3 = 2 with remainder 1, so 3
            // pages.
            int remainder = childStyleList.size() % 3;
            int resultPage = childStyleList.size() / 3;
            int totalPageNum = resultPage + (remainder > 0 ? 1 : 0);

            // The more label appears only when the children do not fit one page. Its click passes
            // the complete child list, not just the first page, to ServiceListActivity with a
            // fixed title.
            if (totalPageNum > 1) {
                type8ViewHolder.tv_more.setVisibility(View.VISIBLE);
                type8ViewHolder.tv_more.setText("全部");
                type8ViewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ServiceListActivity.startActivity(mContext, childStyleList, "常用服务");

                    }
                });
            } else {
                type8ViewHolder.tv_more.setVisibility(View.INVISIBLE);
            }
            // One dot per page; onPageSelected below moves the highlight as the user swipes.
            type8ViewHolder.dotsIndicator.initDots(totalPageNum);

            //当前最后一页不足3个 以空Item填补剩余
            ArrayList<View> viewList = new ArrayList<>();
            for (int i = 0; i < totalPageNum; i++) {
                ArrayList<AppServiceBean.ChildStyleListBean> itemLists;
                // The last page takes whatever remains and earlier pages take exactly 3. For 7
                // children this gives [0,3), [3,6) and [6,7). Copying into a new ArrayList
                // detaches each page from the bean's list.
                if (i == totalPageNum - 1) {
                    itemLists = new ArrayList(childStyleList.subList(3 * i, childStyleList.size()));
                } else {
                    itemLists = new ArrayList(childStyleList.subList(3 * i, (i + 1) * 3));
                }

                // Padding happens only in multi-page sections, so every page then has 3 rows,
                // matching the 247dp height. For 7 children the last page has 1 real bean plus 2
                // beans flagged fake; a single page with 2 children is left at 2 so the 164dp
                // height fits.
                if (totalPageNum > 1 && itemLists.size() < 3) {
                    //需要添加空item
                    int needNum = 3 - itemLists.size();
                    ArrayList<AppServiceBean.ChildStyleListBean> holeList = new ArrayList<>();
                    for (int j = 0; j < needNum; j++) {
                        AppServiceBean.ChildStyleListBean hole = new AppServiceBean.ChildStyleListBean();
                        hole.setFakeService(true);
                        holeList.add(hole);
                    }
                    itemLists.addAll(holeList);
                }
                // Inflated without a parent because the ViewPager, through MyPagerAdapter,
                // attaches each page view itself.
                View viewPageItem = mLayoutInflater.inflate(R.layout.viewpage_three_layout, null, false);
                MyListView listView = (MyListView) viewPageItem.findViewById(R.id.listview);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();

                // The last page gets no right margin; every earlier page gets a positive one.
                if (i == totalPageNum - 1) {
                    layoutParams.rightMargin = 0;
                } else {
                    layoutParams.rightMargin = DensityUtil.dp2px(mContext, DensityUtil.dp2px(mContext, 7.3f));
                }
                ServiceType2Adapter serviceType2Adapter = new ServiceType2Adapter(mContext, itemLists);
                listView.setAdapter(serviceType2Adapter);
                viewList.add(viewPageItem);
            }
            // Up to 3 pages on each side of the current one stay alive. The -20dp page margin
            // makes neighbouring pages overlap by 20dp.
            type8ViewHolder.mViewPager.setOffscreenPageLimit(3);
            type8ViewHolder.mViewPager.setPageMargin(DensityUtil.dp2px(mContext, -20.f));
            type8ViewHolder.mViewPager.setAdapter(new MyPagerAdapter(viewList));
            type8ViewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    ((Type8ViewHolder) holder).dotsIndicator.setDotSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            // With no children the pager is hidden, but the dots and more label keep whatever
            // state an earlier bind of this recycled row gave them.
            type8ViewHolder.mViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Same paging scheme as setType8Data, but with four children per page shown in a grid, and a
     * different fixed list title.
     */
    private void setType3Data(RecyclerView.ViewHolder holder, int position) {
        Type3ViewHolder type3ViewHolder = (Type3ViewHolder) holder;
        this.setTitle(type3ViewHolder.ll_title, list.get(position).getStyleType());
        this.setMessage(type3ViewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());
        type3ViewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type3ViewHolder.ivIcon);
        List<AppServiceBean.ChildStyleListBean> childStyleList = list.get(position).getChildStyleList();

        if (childStyleList != null && childStyleList.size() > 0) {
            type3ViewHolder.mViewPager.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) type3ViewHolder.mViewPager.getLayoutParams();

            // Fewer than 3 children get a 100dp pager, and 3 or more get 174dp.
            if (list.get(position).getChildStyleList().size() < 3) {
                params.height = DensityUtil.dp2px(mContext, 100.f);
            } else {
                params.height = DensityUtil.dp2px(mContext, 174.f);
            }
            type3ViewHolder.mViewPager.setLayoutParams(params);

            // Ceiling division by 4; for example, 9 children give 9/4 = 2 with remainder 1, so 3
            // pages.
            int remainder = childStyleList.size() % 4;
            int resultPage = childStyleList.size() / 4;
            int totalPageNum = resultPage + (remainder > 0 ? 1 : 0);

            // Dots are initialised before the more-label decision, for single-page sections too.
            type3ViewHolder.dotsIndicator.initDots(totalPageNum);
            if (totalPageNum > 1) {
                type3ViewHolder.tv_more.setVisibility(View.VISIBLE);
                type3ViewHolder.tv_more.setText("全部");
                type3ViewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ServiceListActivity.startActivity(mContext, childStyleList, "生活缴费");
                    }
                });

            } else {
                type3ViewHolder.tv_more.setVisibility(View.INVISIBLE);
            }

            //当前最后一页不足3个 以空Item补足3个
            ArrayList<View> viewList = new ArrayList<>();
            for (int i = 0; i < totalPageNum; i++) {
                ArrayList<AppServiceBean.ChildStyleListBean> itemLists;
                // Slices of four, with the rest on the last page; for 9 children this gives [0,4),
                // [4,8) and [8,9).
                if (i == totalPageNum - 1) {
                    itemLists = new ArrayList(childStyleList.subList(4 * i, childStyleList.size()));
                } else {
                    itemLists = new ArrayList(childStyleList.subList(4 * i, (i + 1) * 4));
                }

                // A page is padded only up to 3 items, not 4. For 9 children the last page gets 2
                // fake beans and ends with 3; a page that already has 3 or 4 items is left alone.
                if (totalPageNum > 1 && itemLists.size() < 3) {
                    //需要添加空item
                    int needNum = 3 - itemLists.size();
                    ArrayList<AppServiceBean.ChildStyleListBean> holeList = new ArrayList<>();
                    for (int j = 0; j < needNum; j++) {
                        AppServiceBean.ChildStyleListBean hole = new AppServiceBean.ChildStyleListBean();
                        hole.setFakeService(true);
                        holeList.add(hole);
                    }
                    itemLists.addAll(holeList);
                }
                View viewPageItem = mLayoutInflater.inflate(R.layout.service_type3_viewpage_layout, null, false);
                MyGridView gridView = (MyGridView) viewPageItem.findViewById(R.id.gridview);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
                if (i == totalPageNum - 1) {
                    layoutParams.rightMargin = 0;
                } else {
                    layoutParams.rightMargin = DensityUtil.dp2px(mContext, DensityUtil.dp2px(mContext, 7.3f));
                }
                // The changed margin is applied back to the grid before its adapter is set.
                gridView.setLayoutParams(layoutParams);
                ServiceType3Adapter gridServiceAdapter = new ServiceType3Adapter(mContext, itemLists);
                gridView.setAdapter(gridServiceAdapter);
                viewList.add(viewPageItem);
            }
            type3ViewHolder.mViewPager.setOffscreenPageLimit(3);
            type3ViewHolder.mViewPager.setPageMargin(DensityUtil.dp2px(mContext, -20.f));
            type3ViewHolder.mViewPager.setAdapter(new MyPagerAdapter(viewList));
            // Dots follow the selected page through the holder captured by this anonymous
            // listener.
            type3ViewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    ((Type3ViewHolder) holder).dotsIndicator.setDotSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            type3ViewHolder.mViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Shows all children in a single MyListView, with no paging.
     */
    private void setType4Data(RecyclerView.ViewHolder holder, int position) {
        Type4ViewHolder type4ViewHolder = (Type4ViewHolder) holder;

        this.setTitle(type4ViewHolder.ll_title, list.get(position).getStyleType());
        this.setMessage(type4ViewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());


        type4ViewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type4ViewHolder.ivIcon);

        // A null or empty child list hides the list, so a recycled row shows no stale children.
        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {

            //set custom list
            type4ViewHolder.mListView.setVisibility(View.VISIBLE);
            ServiceType4Adapter adapter = new ServiceType4Adapter(mContext, list.get(position).getChildStyleList());
            type4ViewHolder.mListView.setAdapter(adapter);
        } else {
            type4ViewHolder.mListView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows all children in one grid through ServiceType10Adapter, with no paging.
     */
    private void setType10Data(RecyclerView.ViewHolder holder, int position) {
        Type10ViewHolder type10ViewHolder = (Type10ViewHolder) holder;

        this.setTitle(type10ViewHolder.ll_title, list.get(position).getStyleType());
        this.setMessage(type10ViewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());
        type10ViewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type10ViewHolder.ivIcon);

        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {

            //set custom list
            type10ViewHolder.gridView.setVisibility(View.VISIBLE);
            ServiceType10Adapter adapter = new ServiceType10Adapter(mContext, list.get(position).getChildStyleList());
            type10ViewHolder.gridView.setAdapter(adapter);
        } else {
            type10ViewHolder.gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows all children in one grid; it reuses ServiceType4Adapter, the adapter the Type4 list
     * uses.
     */
    private void setType9Data(RecyclerView.ViewHolder holder, int position) {
        Type9ViewHolder type9ViewHolder = (Type9ViewHolder) holder;

        this.setTitle(type9ViewHolder.ll_title, list.get(position).getStyleType());
        this.setMessage(type9ViewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());

        type9ViewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type9ViewHolder.ivIcon);

        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {

            //set custom list
            type9ViewHolder.gridView.setVisibility(View.VISIBLE);
            ServiceType4Adapter adapter = new ServiceType4Adapter(mContext, list.get(position).getChildStyleList());
            type9ViewHolder.gridView.setAdapter(adapter);
        } else {
            type9ViewHolder.gridView.setVisibility(View.GONE);
        }
    }

    /**
     * External data for the Type11 recommendation pager, read only by addRecomBookOrLive; null
     * until a setter runs.
     */
    private List<AppServiceBean> bookData;
    private List<AppServiceBean> liveData;

    /**
     * Set in setType11Data to the holder of the last bound section that contained the matching
     * unique key.
     */
    private Type11ViewHolder mBookHolder;
    private Type11ViewHolder mLiveHolder;

    /**
     * notifyDataSetChanged rebinds every row, so Type11 rows run addRecomBookOrLive again with the
     * new list.
     */
    public void setBookData(List<AppServiceBean> data) {
        bookData = data;
        notifyDataSetChanged();
    }

    public void setLiveData(List<AppServiceBean> data) {
        liveData = data;
        notifyDataSetChanged();
    }

    /**
     * 1000   阅读
     * 10001  直播
     *
     * @param holder
     * @param status
     */
    public void addRecomBookOrLive(Type11ViewHolder holder, int status) {
        List dataList;
        // The status picks the data source; any status other than 1000 or 10001 returns without
        // touching the pager or dots.
        switch (status) {
            case 1000:
                dataList = bookData;
                break;
            case 10001:
                dataList = liveData;
                break;
            default:
                return;
        }
        // No data hides both the pager and its dots, so a recycled row does not keep pages from
        // before.
        if (dataList == null || dataList.size() == 0) {
            holder.viewPager.setVisibility(View.GONE);
            holder.dotsIndicator.setVisibility(View.GONE);
            return;
        }
        holder.viewPager.setVisibility(View.VISIBLE);
        // Two items per page with ceiling division; for example, 5 items give 5/2 = 2 with
        // remainder 1, so 3 pages. Dots are shown only when there is more than one page.
        int factor = dataList.size();
        int remainder = factor % 2;
        int quotient = factor / 2;
        int total = quotient + (remainder > 0 ? 1 : 0);
        if (total > 1) {
            holder.dotsIndicator.initDots(total);
            holder.dotsIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.dotsIndicator.setVisibility(View.GONE);
        }

        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            ArrayList itemLists;
            // Pairs of items, with the rest on the last page; for 5 items this gives [0,2), [2,4)
            // and [4,5). Unlike the Type3 and Type8 pagers, short pages are not padded.
            if (i == total - 1) {
                itemLists = new ArrayList(dataList.subList(2 * i, dataList.size()));
            } else {
                itemLists = new ArrayList(dataList.subList(2 * i, (i + 1) * 2));
            }

            View viewPageItem = LayoutInflater.from(mContext).inflate(R.layout.item_type11_list, null);
            MyListView listView = (MyListView) viewPageItem.findViewById(R.id.listview);
            ListAdapter listAdapter;
            // Only 1000 and 10001 reach this point, so 1000 gets the reading adapter and 10001
            // gets the other adapter.
            if (status == 1000) {
                listAdapter = new ServiceType11ReadAdapter(mContext, itemLists);
            } else {
                listAdapter = new ServiceType11ZBAdapter(mContext, itemLists);
            }

            listView.setAdapter(listAdapter);

            viewList.add(viewPageItem);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.viewPager.getLayoutParams();

        // Fixed 275dp height whatever the number of pages or items.
        params.height = DensityUtil.dp2px(mContext, 275.f);


        holder.viewPager.setLayoutParams(params);
        // Same offscreen limit and -20dp overlap as the other pagers.
        holder.viewPager.setOffscreenPageLimit(3);
        holder.viewPager.setPageMargin(DensityUtil.dp2px(mContext, -20.f));
        holder.viewPager.setAdapter(new MyPagerAdapter(viewList));
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                holder.dotsIndicator.setDotSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Shows remaining children in a grid and moves two specially keyed children out of it. Their
     * presence sets the bean's STATUS, which decides whether addRecomBookOrLive fills the pager
     * with book or live data.
     */
    private void setType11Data(RecyclerView.ViewHolder holder, int position) {
        Type11ViewHolder type11ViewHolder = (Type11ViewHolder) holder;

        this.setTitle(type11ViewHolder.ll_title, list.get(position).getStyleType());
        this.setMessage(type11ViewHolder.mUPMarqueeView, list.get(position).getMessage_section_id());

        type11ViewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type11ViewHolder.ivIcon);
        AppServiceBean bean = list.get(position);
        Log.e("ServiceAdapter","   name:::"+bean.getStyleName()+"  sytle::::"+bean.getStyle());
        if(list.get(position).getChildStyleList()!=null&&list.get(position).getChildStyleList().size()>0){
            // The loop removes every child whose unique key matches one of the two fixed keys; i--
            // makes the element that shifts into index i get checked next. If both keys occur, the
            // one found later sets the final STATUS. Because removal changes the bean's own list,
            // a later rebind finds no matches but the stored STATUS stays.
            for (int i = 0; i < list.get(position).getChildStyleList().size(); i++) {

                if (list.get(position).getChildStyleList().get(i).getUniqueKey().equals("TMT_Service_H5_0114")) {
                    list.get(position).getChildStyleList().remove(i);
                    i--;
                    mBookHolder = type11ViewHolder;
                    list.get(position).setSTATUS(1000);
                } else if (list.get(position).getChildStyleList().get(i).getUniqueKey().equals("TMT_Service_H5_0118")) {
                    list.get(position).getChildStyleList().remove(i);
                    i--;
                    mLiveHolder = type11ViewHolder;
                    list.get(position).setSTATUS(10001);
                }
            }

            // If every child was one of the two keyed entries, the grid is hidden; otherwise
            // ServiceType9Adapter shows what is left.
            if (list.get(position).getChildStyleList().size() > 0) {
                //set custom list

                type11ViewHolder.gridView.setVisibility(View.VISIBLE);
                ServiceType9Adapter adapter = new ServiceType9Adapter(mContext, list.get(position).getChildStyleList());

                type11ViewHolder.gridView.setAdapter(adapter);
            }else{
                type11ViewHolder.gridView.setVisibility(View.GONE);
            }

        }else{
            type11ViewHolder.gridView.setVisibility(View.GONE);
        }

        // Runs for every bind, whether or not the child list was empty, using whatever STATUS the
        // bean holds.
        addRecomBookOrLive(type11ViewHolder, list.get(position).getSTATUS());

    }

    /**
     * Pages the children three per page, with a placeholder bean appended before slicing and
     * removed after. Each page is a grid backed by HotServiceAdapter, which is also given the
     * section id.
     */
    private void setType6Data(RecyclerView.ViewHolder holder, int position) {
        Type6ViewHolder type6ViewHolder = (Type6ViewHolder) holder;

        this.setTitle(type6ViewHolder.ll_title, list.get(position).getStyleType());

        type6ViewHolder.tv_title.setText(list.get(position).getStyleName());
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type6ViewHolder.ivIcon);

        if (list.get(position).getChildStyleList() != null && list.get(position).getChildStyleList().size() > 0) {
            //末尾添加一个空对象占位
            AppServiceBean.ChildStyleListBean hole = new AppServiceBean.ChildStyleListBean();
            hole.setFakeService(true);
            // The placeholder is appended to the bean's own list before counting, so it counts
            // toward the pages. For example, 5 children plus the placeholder make 6, so 2 full
            // pages; 6 children plus the placeholder make 7, so 3 pages, the last holding only the
            // placeholder.
            list.get(position).getChildStyleList().add(hole);

            type6ViewHolder.viewPager.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) type6ViewHolder.viewPager.getLayoutParams();

            // Fixed 200dp height whatever the number of children.
            params.height = DensityUtil.dp2px(mContext, 200.f);
            type6ViewHolder.viewPager.setLayoutParams(params);


            int remainder = list.get(position).getChildStyleList().size() % 3;
            int resultPage = list.get(position).getChildStyleList().size() / 3;
            // Ceiling division by 3 on the enlarged list, stored in the shared field rather than a
            // local variable.
            totalServicePageNum = resultPage + (remainder > 0 ? 1 : 0);
            type6ViewHolder.dotsIndicator.initDots(totalServicePageNum);


            ArrayList<List> viewList = new ArrayList<>();
            ArrayList<View> views = new ArrayList<>();

            for (int i = 0; i < totalServicePageNum; i++) {
                ArrayList itemLists;
                if (i == totalServicePageNum - 1) {
                    // Each page is copied into a new list, so removing the placeholder later does
                    // not change pages already built.
                    itemLists = new ArrayList(list.get(position).getChildStyleList().subList(3 * i, list.get(position).getChildStyleList().size()));
                } else {
                    itemLists = new ArrayList(list.get(position).getChildStyleList().subList(3 * i, (i + 1) * 3));
                }
                viewList.add(itemLists);
                View viewPageItem = LayoutInflater.from(mContext).inflate(R.layout.service_grid_layout, null);

                MyGridView gridView = (MyGridView) viewPageItem.findViewById(R.id.gridview);

                HotServiceAdapter gridServiceAdapter = new HotServiceAdapter(mContext, itemLists, list.get(position).getId());
                gridView.setAdapter(gridServiceAdapter);
                views.add(viewPageItem);
            }

            // Removes the placeholder appended above, so the next bind of this section does not
            // add a second one. This relies on nothing else being appended to the list in between.
            list.get(position).getChildStyleList().remove(list.get(position).getChildStyleList().size() - 1);
            type6ViewHolder.viewPager.setOffscreenPageLimit(3);
            type6ViewHolder.viewPager.setPageMargin(DensityUtil.dp2px(mContext, -20.f));
            type6ViewHolder.viewPager.setAdapter(new MyPagerAdapter(views));
            type6ViewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    ((Type6ViewHolder) holder).dotsIndicator.setDotSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            type6ViewHolder.viewPager.setVisibility(View.GONE);
        }
    }


    /**
     * Shows one section as a single clickable card rather than a list of children.
     */
    private void setType5Data(RecyclerView.ViewHolder holder, final int position) {
        Type5ViewHolder type5ViewHolder = (Type5ViewHolder) holder;

        type5ViewHolder.tv_title.setText(list.get(position).getStyleName());
        // The description prefers styleRemark and falls back to description when the remark is
        // null or empty.
        if (!TextUtils.isEmpty(list.get(position).getStyleRemark())) {
            type5ViewHolder.tv_desc.setText(list.get(position).getStyleRemark());
        } else {
            type5ViewHolder.tv_desc.setText(list.get(position).getDescription());
        }
        GlideUtil.loadImage(mContext, list.get(position).getStyleIconUrl(), type5ViewHolder.iv_pic);

        // The listener is replaced on every bind, so a recycled row opens the section it currently
        // shows; position is captured when the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The section bean itself is converted to a ChildStyleListBean so it goes through
                // the same routing as a tapped child service.
                AppServiceBean.ChildStyleListBean bean = DataConvertUtils.buildChildStyleListBean(list.get(position));
                ActivityTurnToUtil.turnTo(mContext, bean);
            }
        });
    }

    /**
     * styleType 0 hides the title bar and any other value shows it.
     */
    private void setTitle(LinearLayout layout, int style) {
        if (style == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The marquee is hidden when the section has no message id or no listener was registered, so
     * setOnRequestMsg must be called before rows are bound. The null check runs before the Long is
     * unboxed for requestMsg.
     */
    private void setMessage(UPMarqueeView view, Long id) {
        if (id == null || mOnRequestMsg == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setTag(id);
            mOnRequestMsg.requestMsg(view, id);
        }
    }

    @Override
    public int getItemCount() {
        // Counts sections only; children never add rows, and list must not be null.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        AppServiceBean bean = list.get(position);
        Log.e("ServiceAdapter","   name:::"+bean.getStyleName()+"  sytle::::"+bean.getStyle());
        // A style of 1 maps to view type 0. Values with no case in onCreateViewHolder, including
        // style 0 (which maps to -1), get the blank layout.
        return list.get(position).getStyle() - 1;
    }


    public void setType6DataListener(OnSetType6Data l) {
        this.mOnSetType6Data = l;
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their state until
     * rebound.
     */
    public void setOnRequestMsg(OnRequestMsg l) {
        this.mOnRequestMsg = l;
    }

    class Type1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.recyclerview)
        RecyclerView mRecyclerView;

        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type1ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds its grid adapter once: an empty ServiceType12Adapter on a four-column
     * GridLayoutManager, which setType12Data only refills.
     */
    class Type12ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView tv_title;

        @BindView(R.id.recyclerview)
        RecyclerView mRecyclerView;

        ServiceType12Adapter adapter;
        Type12ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            adapter=new ServiceType12Adapter(mContext,new ArrayList<>());
            // The layout manager is set here because setType12Data only replaces the data and
            // never configures the RecyclerView.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 4));
            mRecyclerView.setAdapter(adapter);

        }

    }

    /**
     * Holds the views setType3Data pages through: pager, dots, more label and marquee under a
     * common header.
     */
    class Type3ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.viewPager)
        ViewPager mViewPager;
        @BindView(R.id.tv_more)
        TextView tv_more;

        @BindView(R.id.dots_indicator)
        DotsIndicator dotsIndicator;

        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;


        Type3ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds a single MyListView for all Type4 children, below the common header.
     */
    class Type4ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.listview)
        MyListView mListView;

        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type4ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same fields as Type3ViewHolder, but bound to the Type8 layout and filled by setType8Data
     * with three-row pages.
     */
    class Type8ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.viewPager)
        ViewPager mViewPager;
        @BindView(R.id.tv_more)
        TextView tv_more;

        @BindView(R.id.dots_indicator)
        DotsIndicator dotsIndicator;

        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;


        Type8ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Holds only picture, title and description; setType5Data makes the whole item view clickable.
     */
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


    class Type7ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        @BindView(R.id.gridview)
        MyGridView gv;

        Type7ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the pager and dots used by setType6Data; it has no marquee, so setMessage is never
     * called for this type.
     */
    class Type6ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.viewPager)
        ViewPager viewPager;

        @BindView(R.id.dots_indicator)
        DotsIndicator dotsIndicator;

        Type6ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the grid that setType10Data fills with ServiceType10Adapter.
     */
    class Type10ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.gridview)
        MyGridView gridView;

        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type10ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the grid that setType9Data fills with ServiceType4Adapter.
     */
    class Type9ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.gridview)
        MyGridView gridView;

        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        Type9ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    //空白页面
    class NullViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binds no views; onBindViewHolder has no branch for it, so the row shows the inflated
         * layout as is.
         */
        NullViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds both the grid for ordinary children and the pager and dots that addRecomBookOrLive
     * fills with book or live pages.
     */
    class Type11ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        @BindView(R.id.gridview)
        MyGridView gridView;

        @BindView(R.id.viewPager)
        ViewPager viewPager;
        @BindView(R.id.umv_msg)
        UPMarqueeView mUPMarqueeView;

        @BindView(R.id.dots_indicator)
        DotsIndicator dotsIndicator;

        Type11ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
