/*
 * Binds the eight views of a MyPaymentRecordAdapter.ViewHolder for ButterKnife and releases them
 * again. The constructor looks up each view by id under source and assigns it to the holder field
 * with that description. unbind may be called once; after it, the holder's fields are null and
 * this binding no longer holds the holder.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class MyPaymentRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPaymentRecordAdapter.ViewHolder target;

  @UiThread
  public MyPaymentRecordAdapter$ViewHolder_ViewBinding(MyPaymentRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view is not
    // of the class given, so the layout and holder must agree.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivTypeName = Utils.findRequiredViewAsType(source, R.id.iv_type_name, "field 'ivTypeName'", TextView.class);
    target.ivPayMoney = Utils.findRequiredViewAsType(source, R.id.iv_pay_money, "field 'ivPayMoney'", TextView.class);
    target.ivOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_order_num, "field 'ivOrderNum'", TextView.class);
    target.ivPayTime = Utils.findRequiredViewAsType(source, R.id.iv_pay_time, "field 'ivPayTime'", TextView.class);
    target.ivPayChannel = Utils.findRequiredViewAsType(source, R.id.iv_pay_channel, "field 'ivPayChannel'", TextView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", TextView.class);
    target.llCheckPayDetails = Utils.findRequiredViewAsType(source, R.id.ll_check_pay_details, "field 'llCheckPayDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaymentRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind throws instead of clearing them
    // again.
    this.target = null;

    target.ivPic = null;
    target.ivTypeName = null;
    target.ivPayMoney = null;
    target.ivOrderNum = null;
    target.ivPayTime = null;
    target.ivPayChannel = null;
    target.ivPayStatus = null;
    target.llCheckPayDetails = null;
  }
}
