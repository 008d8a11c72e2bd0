/*
 * Connects SettingActivity's annotated fields and click handler to its layout. The constructor
 * looks up switchMsg and tvCurrentVersion. It then finds eight clickable views and gives each one
 * a debouncing listener that passes the clicked view to target.onClick, which switches on the
 * view's id. Each of those views is kept in a field so unbind can remove its listener. unbind then
 * clears the target's fields and the base class's bindings, and it may run only once.
 */
package com.solrino.tianmen.ui.activity.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks the bindings as cleared and makes a second unbind throw.
     */
    private SettingActivity target;

    /**
     * Each of these fields holds one clickable view found in the constructor, kept only so unbind
     * can remove its listener later.
     */
    private View view7f080154;
    private View view7f080149;
    private View view7f080134;
    private View view7f08017c;
    private View view7f08017a;
    private View view7f080166;
    private View view7f08027e;
    private View view7f080145;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the activity window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base class binds its own fields before this class binds SettingActivity's.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or has the wrong type. The quoted
        // text names the field in that error.
        target.switchMsg = Utils.findRequiredViewAsType(source, R.id.switch_msg, "field 'switchMsg'", Switch.class);
        target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_modify_pwd, "method 'onClick'");
        view7f080154 = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, which keeps a
        // double tap from opening a screen or dialog twice. Each of these listeners forwards the
        // clicked view so that onClick can tell the rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
        view7f080149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
        view7f080134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onClick'");
        view7f08017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onClick'");
        view7f08017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy_agreement, "method 'onClick'");
        view7f080166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
        view7f08027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_del_account, "method 'onClick'");
        view7f080145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second call fails here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views.
        target.switchMsg = null;
        target.tvCurrentVersion = null;

        // Each listener captures target, so removing it drops the view's hold on the activity.
        view7f080154.setOnClickListener(null);
        view7f080154 = null;
        view7f080149.setOnClickListener(null);
        view7f080149 = null;
        view7f080134.setOnClickListener(null);
        view7f080134 = null;
        view7f08017c.setOnClickListener(null);
        view7f08017c = null;
        view7f08017a.setOnClickListener(null);
        view7f08017a = null;
        view7f080166.setOnClickListener(null);
        view7f080166 = null;
        view7f08027e.setOnClickListener(null);
        view7f08027e = null;
        view7f080145.setOnClickListener(null);
        view7f080145 = null;

        // The base class's bindings are cleared last, after everything this class set up.
        super.unbind();
    }
}
