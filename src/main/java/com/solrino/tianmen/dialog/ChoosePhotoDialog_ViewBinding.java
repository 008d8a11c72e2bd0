/*
 * Connects ChoosePhotoDialog's three text views to its onViewClicked method, the work
 * ButterKnife.bind does for the dialog. The constructor finds each required view under the source
 * root and gives it a debouncing click listener, keeping the view so unbind can detach it later.
 * unbind may run once; it clears the target and removes every listener.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class ChoosePhotoDialog_ViewBinding implements Unbinder {
  private ChoosePhotoDialog target;

  private View tvTakePhotoView;

  private View tvSelectPicView;

  private View tvCancelView;

  @UiThread
  public ChoosePhotoDialog_ViewBinding(ChoosePhotoDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set
    // or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePhotoDialog_ViewBinding(final ChoosePhotoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'onViewClicked'");
    tvTakePhotoView = view;
    // A debouncing listener ignores a further click until it re-enables itself, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pic, "method 'onViewClicked'");
    tvSelectPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners makes the views drop the anonymous listeners, which hold the dialog.
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvSelectPicView.setOnClickListener(null);
    tvSelectPicView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
