/*
 * Binds the rows of HotServiceAdapter.ViewHolder. The constructor looks up five views in the
 * inflated row and stores them in the holder's fields, and unbind clears them again. Each lookup
 * is required, so a missing id or a view of the wrong type fails at bind time with a message
 * naming the field.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class HotServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HotServiceAdapter.ViewHolder target;

    @UiThread
    public HotServiceAdapter$ViewHolder_ViewBinding(HotServiceAdapter.ViewHolder target,
                                                    View source) {
        this.target = target;

        target.tvServiceName = Utils.findRequiredViewAsType(source,
                R.id.tv_service_name, "field 'tvServiceName'",
                TextView.class);
        target.tvServiceDesc = Utils.findRequiredViewAsType(source,
                R.id.tv_service_desc, "field 'tvServiceDesc'",
                TextView.class);
        target.ivService = Utils.findRequiredViewAsType(source,
                R.id.iv_service, "field 'ivService'",
                ImageView.class);

        target.rl_item = Utils.findRequiredViewAsType(source,R.id.rl_item, "field 'rl_item'",
                RelativeLayout.class);
        // tv_add is bound to the tv_manager_subscribe id, not to an id that matches its field
        // name.
        target.tv_add = Utils.findRequiredViewAsType(source,R.id.tv_manager_subscribe, "field 'tv_add'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotServiceAdapter.ViewHolder target = this.target;
        // A second unbind is treated as an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding keeps no reference to the holder
        // afterwards.
        this.target = null;

        target.tvServiceName = null;
        target.tvServiceDesc = null;
        target.ivService = null;
        target.rl_item=null;
        target.tv_add=null;
    }
}
