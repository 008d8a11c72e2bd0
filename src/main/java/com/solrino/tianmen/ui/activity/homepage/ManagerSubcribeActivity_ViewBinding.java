/*
 * Binds ManagerSubcribeActivity's subscription grid on top of BaseActivity_ViewBinding, using the
 * window's decor view as the source when only the activity is given. unbind may run once; it
 * clears the grid field and then lets the base binding clear its own views.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class ManagerSubcribeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagerSubcribeActivity target;

  @UiThread
  public ManagerSubcribeActivity_ViewBinding(ManagerSubcribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerSubcribeActivity_ViewBinding(ManagerSubcribeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if gv_info_subscribe is missing from the layout or is not a GridView.
    target.gvSubscribe = Utils.findRequiredViewAsType(source, R.id.gv_info_subscribe, "field 'gvSubscribe'", GridView.class);
  }

  @Override
  public void unbind() {
    ManagerSubcribeActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvSubscribe = null;

    super.unbind();
  }
}
