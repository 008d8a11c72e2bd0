/*
 * Connects a Type4ViewHolder's five view fields, including its MyListView, to views in its row,
 * and later disconnects them. ButterKnife.bind in the holder's constructor creates this binding.
 * unbind clears every field and may run only once.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.view.MyListView;
import com.solrino.tianmen.view.UPMarqueeView;

public class NewServiceAdapter$Type4ViewHolder_ViewBinding implements Unbinder {
  private NewServiceAdapter.Type4ViewHolder target;

  @UiThread
  public NewServiceAdapter$Type4ViewHolder_ViewBinding(NewServiceAdapter.Type4ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type. mListView is found under the listview id.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", MyListView.class);
    target.mUPMarqueeView = Utils.findRequiredViewAsType(source, R.id.umv_msg, "field 'mUPMarqueeView'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewServiceAdapter.Type4ViewHolder target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.mListView = null;
    target.mUPMarqueeView = null;
  }
}
