/*
 * Shows payment records in a RecyclerView using the adapter_my_payment_record layout.
 * onCreateViewHolder inflates a row and lets ViewHolder bind its views. onBindViewHolder attaches
 * a PaymentRecordClickListener to the row's details link, and that listener routes taps through
 * the double-click aspect before its handler runs.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;

public class MyPaymentRecordAdapter extends RecyclerView.Adapter<MyPaymentRecordAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;

    private Context context;

    public MyPaymentRecordAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_my_payment_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new listener is made on each bind; it holds this adapter but not the position.
        holder.llCheckPayDetails.setOnClickListener(new PaymentRecordClickListener(this));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1 whatever data exists, so exactly one row is bound, at position
        // 0.
        return 1;
    }

    /**
     * Static, so holders keep no reference to the adapter; ButterKnife fills the fields when the
     * constructor runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;

        @BindView(R.id.iv_type_name)
        TextView ivTypeName;

        @BindView(R.id.iv_pay_money)
        TextView ivPayMoney;

        @BindView(R.id.iv_order_num)
        TextView ivOrderNum;

        @BindView(R.id.iv_pay_time)
        TextView ivPayTime;

        @BindView(R.id.iv_pay_channel)
        TextView ivPayChannel;

        @BindView(R.id.iv_pay_status)
        TextView ivPayStatus;

        @BindView(R.id.ll_check_pay_details)
        LinearLayout llCheckPayDetails;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
