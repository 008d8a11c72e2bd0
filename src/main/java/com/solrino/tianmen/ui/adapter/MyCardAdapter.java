/*
 * Shows the user's cards in a RecyclerView, followed by one extra cell for adding a card.
 * getItemCount reserves that cell, and onBindViewHolder sizes each cell from the screen width and
 * shows either card info or the add view. Each cell gets a CardClickListener that sends taps to
 * the OnItemClickListener set by the caller. That listener reads cardList and onItemClickListener
 * directly.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.model.CardModel;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.ScreenUtil;

import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.CardViewHolder> {

    private Context context;

    /**
     * Package-visible so CardClickListener can compare a position with its size; if null, no cells
     * are shown.
     */
    List<CardModel> cardList;

    private LayoutInflater layoutInflater;

    /**
     * Taps are ignored until setOnItemClickListener has given this a value.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{

        /** 添加新卡 */
        void addCard();

        /** 查看卡详情 */
        void checkCardInfo(int position);

    }

    public MyCardAdapter(Context context, List<CardModel> cardList) {
        this.context = context;
        this.cardList = cardList;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_my_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        float width = ScreenUtil.getScreenWidth(context);
        // On a 1080 px wide screen, marginLeft is (int) 4.32 = 4 px and each cell is (int) 480.6 =
        // 480 px wide.
        int marginLeft = (int) (width * 0.004f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (width * 0.445f),
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (position == 0) { //第一项
            params.setMargins(0, 0, marginLeft, 0);
        } else if (position == cardList.size()) { //最后一项
            params.setMargins(marginLeft + DensityUtil.dp2px(context, 4f), 0,0,0);
        } else { //其它项
            params.setMargins(marginLeft - DensityUtil.dp2px(context, 2f), 0, marginLeft, 0);
        }
        holder.itemView.setLayoutParams(params);
        // Must agree with getItemCount, which gives index cardList.size() to the add cell; that
        // index never reaches cardList.get.
        if (position == cardList.size()) { //最后一项为添加项
            holder.llCardInfo.setVisibility(View.GONE); //隐藏卡信息项
            holder.llAddItem.setVisibility(View.VISIBLE); //显示添加项
        } else { //其它项
            holder.llCardInfo.setVisibility(View.VISIBLE); //显示卡信息项
            holder.llAddItem.setVisibility(View.GONE); //隐藏添加项
            CardModel cardModel = cardList.get(position);
            if (cardModel != null) {
                // Zero or fewer days make the label INVISIBLE rather than GONE, so it still takes
                // up its space.
                if (cardModel.getDeadLineDays() > 0) {
                    holder.deadline.setText("剩" + cardModel.getDeadLineDays() + "日到期");
                    holder.deadline.setVisibility(View.VISIBLE);
                } else {
                    holder.deadline.setVisibility(View.INVISIBLE);
                }
            }
        }

        // A new listener on each bind captures the current position, so a recycled holder reports
        // the position it was last bound to.
        holder.itemView.setOnClickListener(new CardClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Two cards give 3 items, at positions 0 and 1 for the cards and 2 for the add cell; an
        // empty list still gives 1.
        return cardList == null ? 0 : cardList.size() + 1; //1为添加项
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_card_info)
        ConstraintLayout llCardInfo;

        @BindView(R.id.ll_add_item)
        LinearLayout llAddItem;

        @BindView(R.id.tv_deadline_days)
        TextView deadline;

        CardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
