/*
 * Binds a Type4 row's icon, title, title bar, MyListView and marquee to
 * ServiceAdapter.Type4ViewHolder, and clears them on unbind. ButterKnife.bind builds this object
 * in the holder's constructor, before setType4Data uses the fields.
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

public class ServiceAdapter$Type4ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private ServiceAdapter.Type4ViewHolder target;

  @UiThread
  public ServiceAdapter$Type4ViewHolder_ViewBinding(ServiceAdapter.Type4ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // The list is looked up as MyListView, so the view with id listview in the Type4 layout must
    // be of that class or the lookup throws.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", MyListView.class);
    target.mUPMarqueeView = Utils.findRequiredViewAsType(source, R.id.umv_msg, "field 'mUPMarqueeView'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type4ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.mListView = null;
    target.mUPMarqueeView = null;
  }
}
