/*
 * Binds the focus screen's swipe list, refresh layout and no-data container onto MyFocusActivity's
 * fields after the base MVP binding runs, and nulls them on unbind. The one-argument constructor
 * binds against the window's decor view.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFocusActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private MyFocusActivity target;

    @UiThread
    public MyFocusActivity_ViewBinding(MyFocusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFocusActivity_ViewBinding(MyFocusActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
        // message.
        target.mSwipeMenuListView = Utils.findRequiredViewAsType(source, R.id.lv_focus, "field 'mSwipeMenuListView'", SwipeMenuListView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // The no-data container is bound as a plain ViewGroup, so any layout type under that id is
        // accepted.
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mNoDataLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MyFocusActivity target = this.target;
        // The target is cleared before the fields, so a second unbind fails fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeMenuListView = null;
        target.mSmartRefreshLayout = null;
        target.mNoDataLayout = null;

        // The superclass unbinds its own views last, after this class's fields are nulled.
        super.unbind();
    }
}
