/*
 * Links CollectionActivity's view fields to views in its layout and sends clicks on the select-all
 * and delete texts to the activity's onClick. The constructor looks each view up by id and fails
 * if a required view is missing or has another type. It keeps the two clickable views so unbind
 * can detach their listeners. unbind clears every field it set, and a second call throws. The
 * parent binding handles the base activity's views: it binds first and unbinds last.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class CollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; deleteClickView below plays the
   * same role for the delete text.
   */
  private View allSelectClickView;

  private View deleteClickView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", RelativeLayout.class);
    // One lookup serves three uses: the view is cast into allSelectTv, remembered for unbind and
    // given the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'allSelectTv' and method 'onClick'");
    target.allSelectTv = Utils.castView(view, R.id.tv_all_select, "field 'allSelectTv'", TextView.class);
    allSelectClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'deleteTv' and method 'onClick'");
    target.deleteTv = Utils.castView(view, R.id.tv_delete, "field 'deleteTv'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'noDataLayout'", ViewGroup.class);
    target.isSelectAll = Utils.findRequiredViewAsType(source, R.id.is_select_all, "field 'isSelectAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so calling it twice
    // fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbarRightText = null;
    target.deleteLayout = null;
    target.allSelectTv = null;
    target.deleteTv = null;
    target.noDataLayout = null;
    target.isSelectAll = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    allSelectClickView.setOnClickListener(null);
    allSelectClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    super.unbind();
  }
}
