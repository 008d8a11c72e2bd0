/*
 * Shows child service styles as cards, each with an icon loaded through Glide and a name. Every
 * bind sizes the card from the screen width: about 44.5% of the width for the card and 0.3% for
 * the margin unit. The first and last cards get a double outer margin. Clicks go to a
 * ServiceType1ClickListener that is given this adapter and the bound position.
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

import com.bumptech.glide.Glide;
import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.ScreenUtil;

import java.util.List;

/**
 * 服务展示形式为横向列表时的adapter
 */
public class ServiceType1Adapter extends RecyclerView.Adapter<ServiceType1Adapter.ViewHolder> {

    /**
     * Built once from the context in the constructor and reused for every inflate.
     */
    private LayoutInflater layoutInflater;
    Context context;
    List<AppServiceBean.ChildStyleListBean> list;

    public ServiceType1Adapter(Context context, List<AppServiceBean.ChildStyleListBean> list) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_service_type_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: a width of 1080 gives margin (int)3.24 = 3 and card width (int)480.6 = 480, so
        // the first card gets margins 6 and 3, inner cards 3 and 3, and the last card 3 and 6.
        float screenWidth = ScreenUtil.getScreenWidth(context);
        int margin = (int) (screenWidth*0.003F);
        // Fresh LinearLayout.LayoutParams replace what a recycled view carried, so margins start
        // from zero on each bind, and the casts below rely on this type.
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth*0.445F), LinearLayout.LayoutParams.MATCH_PARENT));
        // With a single item, position 0 is checked first, so it gets the double margin on the
        // left only.
        if (position == 0){
            ((LinearLayout.LayoutParams)holder.itemView.getLayoutParams()).setMargins(2*margin,0,margin,0);
        }else if (position == list.size()-1){
            ((LinearLayout.LayoutParams)holder.itemView.getLayoutParams()).setMargins(margin,0,2*margin,0);
        }else {
            ((LinearLayout.LayoutParams)holder.itemView.getLayoutParams()).setMargins(margin,0,margin,0);
        }
        Glide.with(context).load(list.get(position).getStyleIconUrl()).into(holder.ivPic);
        holder.tvName.setText(list.get(position).getStyleName());
        // A new listener is made on every bind and carries the position as it was at that bind.
        holder.itemView.setOnClickListener(new ServiceType1ClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since size is read without a check.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_pic)
        ImageView ivPic;

        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
