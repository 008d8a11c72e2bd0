/*
 * Connects a Type6ViewHolder's title, more label, arrow image and RecyclerView to its row, and
 * later disconnects them. ButterKnife.bind runs this before the holder's constructor uses
 * recyclerView, img_next and tv_more_hot. unbind may run only once.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class NewServiceAdapter$Type6ViewHolder_ViewBinding implements Unbinder {
  private NewServiceAdapter.Type6ViewHolder target;

  @UiThread
  public NewServiceAdapter$Type6ViewHolder_ViewBinding(NewServiceAdapter.Type6ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type fails with an error naming the field. recyclerView is
    // found under the recycler_service id.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_more_hot = Utils.findRequiredViewAsType(source, R.id.tv_more_hot, "field 'tv_more_hot'", TextView.class);
    target.img_next = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'img_next'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewServiceAdapter.Type6ViewHolder target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_more_hot = null;
    target.img_next = null;
    target.recyclerView = null;
  }
}
