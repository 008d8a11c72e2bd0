/*
 * Attaches the search screen's views to the matching fields of a ServiceSearchActivity and later
 * detaches them. The constructors bind the base class first, then find each view by id under a
 * root view and store it on the activity. The clear-content icon and the remove-history icon both
 * get click listeners that call the activity's onClick. unbind reverses this: it nulls the
 * activity's view fields, removes the two listeners and then lets the base class clean up, and it
 * may run only once per binding.
 */
package com.solrino.tianmen.ui.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;
import com.solrino.tianmen.widget.FlowTagGroup;

public class ServiceSearchActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ServiceSearchActivity target;

  /**
   * Kept as a private copy so that unbind can still remove its click listener after the activity's
   * ivContentClear field has been nulled.
   */
  private View contentClearView;

  private View removeHistoryView;

  /**
   * Uses the window's decor view as the root, so the activity's content view has to be set before
   * this runs, or the required lookups below fail.
   */
  @UiThread
  public ServiceSearchActivity_ViewBinding(ServiceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call fails at once if the id is missing from
   * the root or the view has a different type, so a layout change surfaces here rather than as a
   * later null field.
   */
  @UiThread
  public ServiceSearchActivity_ViewBinding(ServiceSearchActivity target, View source) {
    // The base binding runs first, so any views it binds are in place before this subclass adds
    // its own.
    super(target, source);

    this.target = target;

    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_content_clear, "field 'ivContentClear' and method 'onClick'");
    target.ivContentClear = Utils.castView(view, R.id.iv_content_clear, "field 'ivContentClear'", ImageView.class);
    contentClearView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession; it passes the
    // clicked view, so the shared onClick must tell the two icons apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llHotAndHistory = Utils.findRequiredViewAsType(source, R.id.ll_hot_and_history, "field 'llHotAndHistory'", LinearLayout.class);
    target.flowHotSearch = Utils.findRequiredViewAsType(source, R.id.flow_hot_search, "field 'flowHotSearch'", FlowTagGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_remove_history, "field 'ivRemoveHistory' and method 'onClick'");
    target.ivRemoveHistory = Utils.castView(view, R.id.iv_remove_history, "field 'ivRemoveHistory'", ImageView.class);
    removeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", ListView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.tvResultCountDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_count_desc, "field 'tvResultCountDesc'", TextView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.tvNoSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_result, "field 'tvNoSearchResult'", TextView.class);
    target.rlVoiceRecog = Utils.findRequiredViewAsType(source, R.id.rl_voice_recog, "field 'rlVoiceRecog'", RelativeLayout.class);
    target.tvRecognition = Utils.findRequiredViewAsType(source, R.id.tv_recognition, "field 'tvRecognition'", TextView.class);
    target.llRecordOrCancel = Utils.findRequiredViewAsType(source, R.id.ll_record_or_cancel, "field 'llRecordOrCancel'", LinearLayout.class);
    target.ivRecordOrCancel = Utils.findRequiredViewAsType(source, R.id.iv_record_or_cancel, "field 'ivRecordOrCancel'", ImageView.class);
    target.tvRecordOrCancelTips = Utils.findRequiredViewAsType(source, R.id.tv_record_or_cancel_tips, "field 'tvRecordOrCancelTips'", TextView.class);
    target.llSpeak = Utils.findRequiredViewAsType(source, R.id.ll_speak, "field 'llSpeak'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local variable so the field can be cleared first while the old target is still
    // used to null its views.
    ServiceSearchActivity target = this.target;
    // A second unbind, or one after the base has cleared, throws here instead of failing later on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.ivContentClear = null;
    target.llHotAndHistory = null;
    target.flowHotSearch = null;
    target.ivRemoveHistory = null;
    target.lvSearchHistory = null;
    target.llSearchResult = null;
    target.tvResultCountDesc = null;
    target.rvSearchResult = null;
    target.tvNoSearchResult = null;
    target.rlVoiceRecog = null;
    target.tvRecognition = null;
    target.llRecordOrCancel = null;
    target.ivRecordOrCancel = null;
    target.tvRecordOrCancelTips = null;
    target.llSpeak = null;

    // The listeners are removed through the stored views because the activity's fields were nulled
    // just above.
    contentClearView.setOnClickListener(null);
    contentClearView = null;
    removeHistoryView.setOnClickListener(null);
    removeHistoryView = null;

    // The base class is unbound last, after this subclass has released everything it set up.
    super.unbind();
  }
}
