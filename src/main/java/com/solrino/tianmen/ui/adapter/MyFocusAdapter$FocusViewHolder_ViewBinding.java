/*
 * Binds and releases the three views of a MyFocusAdapter.FocusViewHolder for ButterKnife. The
 * constructor looks up the picture, title and description views by id under source and stores them
 * on the holder. unbind nulls those fields and drops the holder, and can run only once.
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

public class MyFocusAdapter$FocusViewHolder_ViewBinding implements Unbinder {
  private MyFocusAdapter.FocusViewHolder target;

  @UiThread
  public MyFocusAdapter$FocusViewHolder_ViewBinding(MyFocusAdapter.FocusViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field description if the layout lacks the id or the view is not of the
    // given class.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusAdapter.FocusViewHolder target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
