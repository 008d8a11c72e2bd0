/*
 * Connects RecommendActivity to its layout. The constructor fills the tvDesc field and routes
 * clicks on the share text and the back icon to onViewClicked, keeping both clicked views so
 * unbind can detach their listeners. unbind clears the field and the listeners, then the parent's
 * bindings, and throws IllegalStateException if called a second time.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class RecommendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecommendActivity target;

  private View viewBeginShare;

  private View viewBack;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // The window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The share and back views are bound for clicks only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_begin_share, "method 'onViewClicked'");
    viewBeginShare = view;
    // Debounced, so rapid repeated taps on share open the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;

    viewBeginShare.setOnClickListener(null);
    viewBeginShare = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
