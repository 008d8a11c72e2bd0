/*
 * Connects the ivPic and tvName fields of a ServiceType1Adapter holder to the iv_pic and tv_name
 * views inside an item view, and clears them again on unbind.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class ServiceType1Adapter$ViewHolder_ViewBinding implements Unbinder {
   private ServiceType1Adapter.ViewHolder target;

   @UiThread
   public ServiceType1Adapter$ViewHolder_ViewBinding(ServiceType1Adapter.ViewHolder target, View view) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view has another type, so a
      // layout without either view fails here at bind time.
      target.ivPic = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
      target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ServiceType1Adapter.ViewHolder target = this.target;
      // A second unbind finds target already nulled and throws instead of clearing twice.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.ivPic = null;
         target.tvName = null;
      }
   }
}
