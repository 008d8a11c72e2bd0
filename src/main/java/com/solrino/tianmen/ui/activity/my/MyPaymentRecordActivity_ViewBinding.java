/*
 * Binds MyPaymentRecordActivity's icon and list fields and its toolbar click handler on top of the
 * bindings made by BaseActivity_ViewBinding. The base constructor runs first, and unbind() clears
 * this class's state before calling super.unbind(), so teardown runs in reverse order of setup. A
 * second unbind() throws because target is already null.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class MyPaymentRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyPaymentRecordActivity target;

    private View viewToolbarRight;

    @UiThread
    public MyPaymentRecordActivity_ViewBinding(MyPaymentRecordActivity target) {
        // With no root given, lookups search the whole window through the decor view, so the
        // activity's content view must be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPaymentRecordActivity_ViewBinding(final MyPaymentRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.toolbarRightIv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
        target.rvPaymentRecord = Utils.findRequiredViewAsType(source, R.id.rv_payment_record, "field 'rvPaymentRecord'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClicked'");
        viewToolbarRight = view;
        // The debounced listener calls the no-argument onViewClicked, so the handler receives no
        // view and serves only this toolbar target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyPaymentRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarRightIv = null;
        target.rvPaymentRecord = null;


        // Detaching the listener releases the activity it captures before the base class clears
        // its own bindings.
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;

        super.unbind();
    }
}
