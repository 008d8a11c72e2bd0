/*
 * Binds AddLegalPersonActivity to its views: the constructor looks up the title and person-type
 * text views and gives the person-type row and the submit button debounced click listeners that
 * both call onViewClicked. unbind undoes each of these steps and then lets the base binding
 * release its own views.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class AddLegalPersonActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddLegalPersonActivity target;

  private View llPersonType;

  private View tvSubmit;

  @UiThread
  public AddLegalPersonActivity_ViewBinding(AddLegalPersonActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLegalPersonActivity_ViewBinding(final AddLegalPersonActivity target, View source) {
    // The base binding runs first, so its views are bound before the ones below.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_person_type, "method 'onViewClicked'");
    llPersonType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLegalPersonActivity target = this.target;
    // target is cleared just below, so a second call finds it null and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPersonType = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture target.
    llPersonType.setOnClickListener(null);
    llPersonType = null;
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;

    super.unbind();
  }
}
