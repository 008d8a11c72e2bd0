/*
 * Wires the real-name verification layout to RealNameAuthenActivity. The constructor looks up two
 * text inputs and six image views and stores them in the activity's fields. It routes clicks from
 * those six images and the commit button to the activity's single onViewClicked handler, which
 * tells them apart by view id. Each clicked view is also kept here so unbind can detach its
 * listener. Every lookup throws when its id is absent from the layout, and unbind may run only
 * once.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class RealNameAuthenActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeat call is
   * detected.
   */
  private RealNameAuthenActivity target;

  /**
   * Clicked views are held only so unbind can remove their listeners, including the commit button,
   * which has no activity field.
   */
  private View viewIdCardFront;

  private View viewDelete1;

  private View viewIdCardReverse;

  private View viewDelete2;

  private View viewHandIdCard;

  private View viewDelete3;

  private View viewCommit;

  @UiThread
  public RealNameAuthenActivity_ViewBinding(RealNameAuthenActivity target) {
    // Searches every id in the whole window hierarchy by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenActivity_ViewBinding(final RealNameAuthenActivity target, View source) {
    // The parent binding is built first, so the base class's bindings exist before this class adds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing, and casts the found view to EditText.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", EditText.class);
    // Found as a plain View first so the same instance serves as both the typed ImageView field
    // and the click source; the quoted text goes into the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'onViewClicked'");
    target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    viewIdCardFront = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
    viewDelete1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_reverse, "field 'ivIdCardReverse' and method 'onViewClicked'");
    target.ivIdCardReverse = Utils.castView(view, R.id.iv_id_card_reverse, "field 'ivIdCardReverse'", ImageView.class);
    viewIdCardReverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
    viewDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand_id_card, "field 'ivHandIdCard' and method 'onViewClicked'");
    target.ivHandIdCard = Utils.castView(view, R.id.iv_hand_id_card, "field 'ivHandIdCard'", ImageView.class);
    viewHandIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'ivDelete3' and method 'onViewClicked'");
    target.ivDelete3 = Utils.castView(view, R.id.iv_delete3, "field 'ivDelete3'", ImageView.class);
    viewDelete3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit button is bound for its click only, so unbind has no activity field to clear for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthenActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once instead of running
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any use of these fields by the activity finds null rather than a detached
    // view.
    target.etRealName = null;
    target.etIdCardNum = null;
    target.ivIdCardFront = null;
    target.ivDelete1 = null;
    target.ivIdCardReverse = null;
    target.ivDelete2 = null;
    target.ivHandIdCard = null;
    target.ivDelete3 = null;

    // The anonymous listeners capture target, so removing them drops each view's path back to the
    // activity.
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewDelete1.setOnClickListener(null);
    viewDelete1 = null;
    viewIdCardReverse.setOnClickListener(null);
    viewIdCardReverse = null;
    viewDelete2.setOnClickListener(null);
    viewDelete2 = null;
    viewHandIdCard.setOnClickListener(null);
    viewHandIdCard = null;
    viewDelete3.setOnClickListener(null);
    viewDelete3 = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    // Parent bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
