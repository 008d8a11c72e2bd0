/*
 * Connects the ivPic, tvName and tvDesc fields of a ServiceType2Adapter holder to the iv_pic,
 * tv_name and tv_desc views of a cell, and clears them again on unbind.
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

public class ServiceType2Adapter$ViewHolder_ViewBinding implements Unbinder {
   private ServiceType2Adapter.ViewHolder target;

   @UiThread
   public ServiceType2Adapter$ViewHolder_ViewBinding(ServiceType2Adapter.ViewHolder target, View view) {
      this.target = target;
      target.ivPic = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
      target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
      // Each lookup throws if the id is missing or the view has the wrong type, so the cell layout
      // must hold all three views.
      target.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ServiceType2Adapter.ViewHolder target = this.target;
      // The target is nulled on the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.ivPic = null;
         target.tvName = null;
         target.tvDesc = null;
      }
   }
}
