/*
 * Shows a book-shelf row in a RecyclerView using the adapter_my_book_shelf layout, with its cover,
 * name, progress, author and reason views bound by ButterKnife. The adapter holds no data:
 * getItemCount is fixed at one and onBindViewHolder sets nothing, so the single row shows the
 * layout's own content.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;

public class MyBookShelfAdapter extends RecyclerView.Adapter<MyBookShelfAdapter.ViewHolder>{
    private Context context;
    private LayoutInflater layoutInflater;

    public MyBookShelfAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot must be false because RecyclerView attaches item views itself.
        View view = layoutInflater.inflate(R.layout.adapter_my_book_shelf,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever data exists elsewhere.
        return 1;
    }

    /**
     * The five fields are bound by id on creation, so the layout must contain every id listed
     * here.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_book_pic)
        ImageView ivBookPic;
        @BindView(R.id.tv_book_name)
        TextView tvBookName;
        @BindView(R.id.tv_read_process)
        TextView tvReadProcess;
        @BindView(R.id.tv_book_author)
        TextView tvBookAuthor;
        @BindView(R.id.tv_recommend_reason)
        TextView tvRecommendReason;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
