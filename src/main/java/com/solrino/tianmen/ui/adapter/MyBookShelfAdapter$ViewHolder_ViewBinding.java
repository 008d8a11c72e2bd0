/*
 * Binds the cover ImageView and the name, reading-progress, author and recommendation TextViews of
 * a MyBookShelfAdapter.ViewHolder from its item view, and unbind releases them; unbind works only
 * once per binding.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class MyBookShelfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBookShelfAdapter.ViewHolder target;

  @UiThread
  public MyBookShelfAdapter$ViewHolder_ViewBinding(MyBookShelfAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if an id is missing or its view has another type, so a layout lacking any of
    // these five ids fails here.
    target.ivBookPic = Utils.findRequiredViewAsType(source, R.id.iv_book_pic, "field 'ivBookPic'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvReadProcess = Utils.findRequiredViewAsType(source, R.id.tv_read_process, "field 'tvReadProcess'", TextView.class);
    target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
    target.tvRecommendReason = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reason, "field 'tvRecommendReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookShelfAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the fields again.
    this.target = null;

    target.ivBookPic = null;
    target.tvBookName = null;
    target.tvReadProcess = null;
    target.tvBookAuthor = null;
    target.tvRecommendReason = null;
  }
}
