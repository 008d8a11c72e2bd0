/*
 * Connects MessageActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that on unbind. The base binding runs first. Each required view is then looked up by
 * id in the source view, and the lookup fails if the view is absent or of the wrong type. The
 * toolbar button, the select-all text and the delete text all send clicks through
 * DebouncingOnClickListener to onViewClicked, which tells them apart by id.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class MessageActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MessageActivity target;

  private View toolbarRightView;

  private View tvAllSelectView;

  private View tvDeleteView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", FrameLayout.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mllContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mllContainer'", FrameLayout.class);
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", SwipeMenuListView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNoMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'rlNoMessage'", ViewGroup.class);
    // The delete text has no field, only the click handler, so only its listener is cleared later.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRightText = null;
    target.toolbarRight = null;
    target.mllContainer = null;
    target.lvMessage = null;
    target.llBottom = null;
    target.tvAllSelect = null;
    target.rlNoMessage = null;

    // Listeners are removed from the kept views so those views no longer reach the activity; the
    // base bindings are released last.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    super.unbind();
  }
}
