/*
 * Shows the user's notification messages in a swipeable list. A row can be swiped to mark it read
 * or delete it, or tapped to open it, and in edit mode rows can be selected for bulk deletion.
 * initView wires the swipe menu and the listeners, and initData asks the presenter for the list.
 * The presenter answers through getMessageListSuccess, updateMessageReadSuccess and
 * deleteMessageSuccess. msgList is the one data source shared by the inner adapter and every
 * handler, and each MessageBean carries its own selected flag. A delete records its target in
 * fields before calling the presenter, and deleteMessageSuccess reads them back to decide what to
 * drop locally.
 */
package com.solrino.tianmen.ui.activity.my;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.dialog.CommonDialog;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.my.bean.MessageBean;
import com.solrino.tianmen.ui.activity.my.presenter.MessageContract;
import com.solrino.tianmen.ui.activity.my.presenter.MessagePresenter;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 功能描述: 通知消息的页面
 */
public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.View {

    /**
     * Assigned in initView before the adapter is attached to the list, so getView, which inflates
     * rows with it, finds it set.
     */
    private Context context;

    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout toolbarRight;
    @BindView(R.id.container)
    FrameLayout mllContainer;
    @BindView(R.id.lv_message)
    SwipeMenuListView lvMessage;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;

    @BindView(R.id.no_message)
    ViewGroup rlNoMessage;

    /**
     * Backing list for the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps reading the same object.
     */
    private List<MessageBean> msgList = new ArrayList<>();
    private MessageAdapter messageAdapter = new MessageAdapter();

    /**
     * isEditMode makes a tap toggle a row's selection instead of opening it, and shows each row's
     * check image. isAllSelect records which way the select-all button last went. isMultiMode
     * tells deleteMessageSuccess whether the last confirmed delete was the bulk one (targetItems)
     * or a single swipe (deleteTargetItem).
     */
    private boolean isEditMode;
    private boolean isAllSelect;
    private boolean isMultiMode;


    /**
     * Selected messages gathered by the bulk delete button, in reverse list order; they are
     * removed from msgList once the server confirms.
     */
    private List<MessageBean> targetItems = new ArrayList<>();

    /**
     * Bound to the looper of the thread that builds the activity, the main thread; getView uses it
     * to defer swipe-menu changes until a row sits in the list.
     */
    private Handler mHandler = new Handler();

    /**
     * targetItem is the message last tapped or marked read; deleteTargetItem is the one picked for
     * deletion from a row's swipe menu.
     */
    private MessageBean targetItem;
    private MessageBean deleteTargetItem;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_message;
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initView() {
        context = this;
        setTitle("消息");
        toolbarRightText.setText("编辑");
        //step 1. create a SwipeMenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // The first menu item is index 0 in onMenuItemClick and marks the message read.
                // getView replaces its placeholder title on every row and hides the item for rows
                // already read.
                SwipeMenuItem openItem1 = new SwipeMenuItem(getApplicationContext());
                openItem1.setBackground(new ColorDrawable(Color.rgb(255, 168, 0)));
                openItem1.setWidth(DensityUtil.dp2px(context, 100));
                openItem1.setTitle("LLL");
                openItem1.setTitleSize(16);
                openItem1.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem1);


                // The second menu item, index 1, deletes the message after confirmation.
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(255, 53, 85)));
                deleteItem.setWidth(DensityUtil.dp2px(context, 67));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

        lvMessage.setMenuCreator(creator);
        lvMessage.setAdapter(messageAdapter);

        // step 2. listener item click event
        lvMessage.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // index is the menu item's place in the order the creator added them: 0 marks the
                // message read, 1 deletes it.
                switch (index) {
                    case 0:
                        //标为已读
                        targetItem = msgList.get(position);
                        // Only unread messages trigger the request. The flag is flipped and the
                        // list redrawn first, so the row turns grey and loses its mark-read item
                        // without waiting for the server.
                        if (targetItem.getIsRead() == 0) {
                            targetItem.setIsRead(1);
                            messageAdapter.notifyDataSetChanged();
                            //请求消息已读的接口
                            HashMap<String, Object> params = NetParams.getParams();
                            params.put("msgId", targetItem.getId() + "");
                            presenter.updateMessageIsRead(params);
                        }

                        break;

                    case 1:
                        // The message is looked up only when the user confirms, using the position
                        // captured when the menu was clicked.
                        final CommonDialog dialog = new CommonDialog(context, "确定要删除吗？", "", "");
                        dialog.show();
                        dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClick() {
                                // Clearing isMultiMode here makes deleteMessageSuccess remove
                                // deleteTargetItem instead of targetItems.
                                isMultiMode = false;
                                //删除
                                deleteTargetItem = msgList.get(position);
                                HashMap<String, Object> params = NetParams.getParams();
                                params.put("msgId", deleteTargetItem.getId() + "");
                                presenter.deleteMessage(params);
                            }
                        });

                        break;
                }
                // Returning false lets the list close the swipe menu after the click.
                return false;
            }
        });

        lvMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside edit mode a tap marks the message read the same way the swipe item does,
                // then opens it; in edit mode it only toggles the selection.
                if (!isEditMode) {

                    targetItem = msgList.get(position);
                    if (targetItem.getIsRead() == 0) {
                        targetItem.setIsRead(1);
                        messageAdapter.notifyDataSetChanged();
                        //请求消息已读的接口
                        HashMap<String, Object> params = NetParams.getParams();
                        params.put("msgId", targetItem.getId() + "");
                        presenter.updateMessageIsRead(params);
                    }

                    // A message with a URL opens in the shared web view, with its title and
                    // content as the share text.
                    if (!TextUtils.isEmpty(targetItem.getUrl())) {
                        ShareableInformationModel model = new ShareableInformationModel();
                        model.setInfoIconUrl("");
                        model.setInfoIntroduce(targetItem.getContent());
                        model.setInfoTitle(targetItem.getTitle());
                        model.setInfoUrl(targetItem.getUrl());
                        model.setShowTitle("文章详情");
                        model.setInfoId(targetItem.getId());
                        CommonWebViewActivity.startAction(context, model);
                    } else {
                        // A message without a URL opens the detail page; these extra keys must
                        // match the ones MessageDetailsActivity reads.
                        Intent intent = new Intent(context, MessageDetailsActivity.class);
                        intent.putExtra("title", targetItem.getTitle());
                        intent.putExtra("content", targetItem.getContent());
                        intent.putExtra("time", targetItem.getCreateTime());
                        startActivity(intent);
                    }
                } else {
                    MessageBean messageBean = msgList.get(position);
                    messageBean.setSelected(!messageBean.isSelected());
                    messageAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Loads the list with only the common parameters; the answer comes back in
        // getMessageListSuccess.
        presenter.getMessageList(NetParams.getParams());
    }

    @OnClick({R.id.toolbar_right, R.id.tv_all_select, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // The label is disabled whenever the list loads empty or becomes empty, so edit
                // mode cannot be entered with nothing to edit.
                if (!toolbarRightText.isEnabled()) {
                    return;
                }

                // Toggling edit mode also slides the bottom bar in or out, and the redraw shows or
                // hides each row's check image.
                if (isEditMode) {
                    isEditMode = false;
                    toolbarRightText.setText("编辑");
                    dismissBottom();
                } else {
                    isEditMode = true;
                    toolbarRightText.setText("取消");
                    // The bar is made visible before it slides up from below the container.
                    llBottom.setVisibility(View.VISIBLE);
                    showBottom();
                }
                messageAdapter.notifyDataSetChanged();

                break;

            case R.id.tv_all_select:
                //全选或取消操作
                if (!isAllSelect) {
                    for (int i = 0; i < msgList.size(); i++) {
                        MessageBean messageBean = msgList.get(i);
                        messageBean.setSelected(true);
                    }
                    isAllSelect = true;
                    tvAllSelect.setText("取消");
                } else {
                    for (int i = 0; i < msgList.size(); i++) {
                        MessageBean messageBean = msgList.get(i);
                        messageBean.setSelected(false);
                    }
                    isAllSelect = false;
                    tvAllSelect.setText("全选");
                }
                messageAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_delete:
                //删除
                isMultiMode = true;
                // isMultiMode is set and targetItems rebuilt on each press, even if the dialog is
                // later cancelled; a later swipe delete resets the flag.
                targetItems.clear();

                final StringBuilder stringBuilder = new StringBuilder();
                // Walks the list from the end, so ids join in reverse order. Selected ids 3 at
                // position 0 and 7 at position 2 give targetItems [7, 3] and the string "7,3,".
                for (int i = msgList.size() - 1; i >= 0; i--) {
                    MessageBean msgBean = msgList.get(i);
                    if (msgBean.isSelected()) {
                        targetItems.add(msgBean);
                        stringBuilder.append(msgBean.getId() + ",");
                    }
                }

                if (targetItems.size() > 0) {
                    final CommonDialog dialog = new CommonDialog(context, "确定要删除吗？", "", "");
                    dialog.show();
                    dialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                        @Override
                        public void onClick() {
                            String msgId;
                            // One selected message sends its bare id; two or more send the
                            // comma-joined string built above.
                            if(targetItems.size() == 1) {
                                msgId = targetItems.get(0).getId()+"";
                            } else {
                                msgId = stringBuilder.toString();
                            }
                            HashMap<String, Object> params = NetParams.getParams();
                            params.put("msgId", msgId);
                            presenter.deleteMessage(params);
                        }
                    });
                } else {
                    // With nothing selected, no dialog opens and no request is sent.
                    ToastUtil.showToast("请选中您要删除的选项");
                }
                break;
        }
    }

    private void showBottom() {
        // Animates the bar's Y from the container's bottom edge up by 50dp over 300ms. With a
        // 1000px container and 50dp equal to 100px, the bar moves from 1000 to 900.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llBottom, "Y", new float[]{mllContainer.getHeight(), mllContainer.getHeight() - DensityUtil.dp2px(context, 50)});
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    private void dismissBottom() {
        // Reverse of showBottom: the bar moves from 50dp above the bottom edge back down to it,
        // leaving it off-screen but still VISIBLE.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llBottom, "Y", new float[]{mllContainer.getHeight() - DensityUtil.dp2px(context, 50), mllContainer.getHeight()});
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }


    @Override
    public void getMessageListSuccess(List<MessageBean> messageBeans) {
        // An empty result shows the no-message view and disables the edit label, so onViewClicked
        // ignores taps on the toolbar button.
        msgList.clear();
        msgList.addAll(messageBeans);

        if (msgList != null && msgList.size() > 0) {
            messageAdapter.notifyDataSetChanged();
            toolbarRight.setVisibility(View.VISIBLE);
        } else {
            rlNoMessage.setVisibility(View.VISIBLE);
            ToastUtil.showNewToast("暂无消息");
            toolbarRightText.setEnabled(false);
            toolbarRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Nothing is left to do here, because the read flag was set locally before the request was
     * sent.
     */
    @Override
    public void updateMessageReadSuccess() {

    }

    @Override
    public void deleteMessageSuccess() {
        ToastUtil.showNewToast("删除成功");
        // isMultiMode picks which recorded target the confirmed delete was for; List.remove and
        // removeAll match items with equals.
        if (isMultiMode) {
            msgList.removeAll(targetItems);
        } else {
            msgList.remove(deleteTargetItem);
        }

        // When the last message goes, the edit label is disabled and the bottom bar slides away.
        if (msgList.size() == 0) {
            toolbarRightText.setEnabled(false);
            toolbarRight.setVisibility(View.INVISIBLE);
            dismissBottom();
        }
        messageAdapter.notifyDataSetChanged();
    }


    /**
     * Adapter over msgList that reuses row views through a ViewHolder kept in each view's tag;
     * item ids are simply positions.
     */
    class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return msgList.size();
        }

        @Override
        public Object getItem(int position) {
            return msgList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final View finalConvertView = convertView;
            final MessageBean messageBean = msgList.get(position);
            // Row appearance depends on isEditMode and the message's top, read and selected flags,
            // so each change to them above is followed by notifyDataSetChanged.
            if (isEditMode) {
                holder.ivEditMode.setVisibility(View.VISIBLE);
            } else {
                holder.ivEditMode.setVisibility(View.GONE);
            }
            //是否显示置顶
            if (messageBean.getIsTop() == 1) {
                holder.ivTop.setVisibility(View.VISIBLE);
            } else {
                holder.ivTop.setVisibility(View.GONE);
            }
            //是否显示已读
            if (messageBean.getIsRead() == 1) {
                holder.tvTitle.setTextColor(getResources().getColor(R.color.hint_text_color));
                // Reaches the swipe menu by position from the row's parent: the parent's child 1,
                // that view's child 0 (the first menu item), then its child 0 (the title). The
                // change is posted because the row joins that parent only after getView returns.
                // Read rows retitle and hide the item; unread rows show it with the mark-read
                // title, so each redraw resets a recycled menu.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup view = (ViewGroup) finalConvertView.getParent();
                        ViewGroup ll = (ViewGroup) view.getChildAt(1);
                        ViewGroup swipeLayout = (ViewGroup) ll.getChildAt(0);
                        TextView tv = (TextView) swipeLayout.getChildAt(0);
                        tv.setText("已读");
                        swipeLayout.setVisibility(View.GONE);
                        swipeLayout.setBackgroundColor(getResources().getColor(R.color.color_c8c7cd));
                    }
                });
            } else {
                holder.tvTitle.setTextColor(getResources().getColor(R.color.black_333333));
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup view = (ViewGroup) finalConvertView.getParent();
                        ViewGroup ll = (ViewGroup) view.getChildAt(1);
                        ViewGroup swipeLayout = (ViewGroup) ll.getChildAt(0);
                        TextView tv = (TextView) swipeLayout.getChildAt(0);
                        swipeLayout.setVisibility(View.VISIBLE);
                        tv.setText("标为已读");
                    }
                });
            }

            if (messageBean.isSelected()) {
                holder.ivEditMode.setImageResource(R.mipmap.ic_round_selected);
            } else {
                holder.ivEditMode.setImageResource(R.mipmap.ic_round_unselected);
            }

            // Keeps only the text before the first space, so a value like "day time" shows "day";
            // a value without a space is shown whole.
            if(messageBean.getCreateTime().contains(" ")) {
                String[] split = messageBean.getCreateTime().split(" ");
                holder.tvDate.setText(split[0]);
            } else {
                holder.tvDate.setText(messageBean.getCreateTime());
            }

            holder.tvTitle.setText(messageBean.getTitle());

            return convertView;
        }

        /**
         * Views of one row, bound by MessageActivity$MessageAdapter$ViewHolder_ViewBinding when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder {
            @BindView(R.id.iv_top)
            ImageView ivTop;
            @BindView(R.id.iv_edit_mode)
            ImageView ivEditMode;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_date)
            TextView tvDate;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

}
