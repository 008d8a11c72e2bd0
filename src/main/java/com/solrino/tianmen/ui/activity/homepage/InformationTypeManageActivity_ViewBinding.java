/*
 * Binds InformationTypeManageActivity's two grids and its toolbar back button, on top of
 * BaseMvpActivity_ViewBinding. The base binding binds the base class's views first. The
 * one-argument constructor uses the window's decor view as the source, so the content layout must
 * be set before binding. A toolbar click goes to onViewClicked, which starts the subscription
 * update. unbind clears this class's fields and listener, then delegates to the base binding.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class InformationTypeManageActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InformationTypeManageActivity target;

  private View toolbarLeftView;

  @UiThread
  public InformationTypeManageActivity_ViewBinding(InformationTypeManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationTypeManageActivity_ViewBinding(final InformationTypeManageActivity target,
      View source) {
    // The base binding runs first, so base-class views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    target.gvInfoType = Utils.findRequiredViewAsType(source, R.id.gv_info_type, "field 'gvInfoType'", GridView.class);
    target.gvInfoSources = Utils.findRequiredViewAsType(source, R.id.gv_info_sources, "field 'gvInfoSources'", GridView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClicked'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationTypeManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvInfoType = null;
    target.gvInfoSources = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    // Called last, so the base clears its own bindings after this class's.
    super.unbind();
  }
}
