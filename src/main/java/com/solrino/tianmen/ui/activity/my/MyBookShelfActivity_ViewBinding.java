/*
 * Binds the bookshelf screen's edit icon and list onto the activity, and hooks a click listener on
 * the toolbar's right container that calls onViewClicked. The clicked view is kept in a field so
 * unbind can detach the listener. Unbind clears the target first, so a second call throws.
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

public class MyBookShelfActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyBookShelfActivity target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View toolbarRightView;

    @UiThread
    public MyBookShelfActivity_ViewBinding(MyBookShelfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBookShelfActivity_ViewBinding(final MyBookShelfActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'ivEdit'", ImageView.class);
        target.rvBookShelf = Utils.findRequiredViewAsType(source, R.id.rv_book_shelf, "field 'rvBookShelf'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClicked'");
        toolbarRightView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyBookShelfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEdit = null;
        target.rvBookShelf = null;

        // Detaching the listener stops a later click from calling into an activity whose views are
        // unbound.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;

        super.unbind();
    }
}
