/*
 * Assigns the icon, title, title bar, nested RecyclerView, more label and marquee of a Type1 row
 * to ServiceAdapter.Type1ViewHolder, and releases them on unbind. ButterKnife.bind in the holder's
 * constructor creates this object, so the fields are set before setType1Data reads them.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.view.UPMarqueeView;

public class ServiceAdapter$Type1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this fills; null once unbound.
   */
  private ServiceAdapter.Type1ViewHolder target;

  @UiThread
  public ServiceAdapter$Type1ViewHolder_ViewBinding(ServiceAdapter.Type1ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if an id is absent from the row or names a view of another class, so the Type1
    // layout must provide all six ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.mUPMarqueeView = Utils.findRequiredViewAsType(source, R.id.umv_msg, "field 'mUPMarqueeView'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type1ViewHolder target = this.target;
    // Guards against unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.mRecyclerView = null;
    target.tv_more = null;
    target.mUPMarqueeView = null;
  }
}
