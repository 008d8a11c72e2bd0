/*
 * Wires the large-picture news row into a SingleLargePicViewHolder. The constructor looks up seven
 * views by id, including a rounded image view and an extra tvAd text, and unbind nulls each of
 * them. Binding and unbinding pair one to one for each instance, and the holder's fields are
 * usable only between the two calls.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.widget.CustomRoundAngleImageView;
import com.solrino.tianmen.widget.FlowTagGroup;

public class NewsAdapter$SingleLargePicViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.SingleLargePicViewHolder target;

  @UiThread
  public NewsAdapter$SingleLargePicViewHolder_ViewBinding(
      NewsAdapter.SingleLargePicViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowTagGroup.class);
    // The view under iv_pic must be a CustomRoundAngleImageView; a view of another class under
    // this id makes the lookup throw.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", CustomRoundAngleImageView.class);
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.SingleLargePicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, any further unbind call throws on the null check above.
    this.target = null;

    target.tvTitle = null;
    target.flowLabel = null;
    target.ivPic = null;
    target.tvAd = null;
    target.tvSource = null;
    target.tvDate = null;
    target.tvViewCount = null;
  }
}
