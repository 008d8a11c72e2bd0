/*
 * Binds the seven view fields of AdviceDetailActivity after the base class has bound its own views
 * from the same source. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the activity's content view is set. unbind clears these fields and then
 * delegates to the base class.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class AdviceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AdviceDetailActivity target;

    @UiThread
    public AdviceDetailActivity_ViewBinding(AdviceDetailActivity target) {
        // The decor view spans the whole window, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdviceDetailActivity_ViewBinding(AdviceDetailActivity target, View source) {
        // Runs first, so the base class's views are bound before this class's fields.
        super(target, source);

        this.target = target;

        target.type = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'type'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.advice_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'time'", TextView.class);
        target.views = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'views'", TextView.class);
        target.reply = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'reply'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'gridView'", GridView.class);
        target.replyData = Utils.findRequiredViewAsType(source, R.id.tv_reply_date, "field 'replyData'", TextView.class);
    }

    @Override
    public void unbind() {
        AdviceDetailActivity target = this.target;
        // A second unbind throws here, before the base class is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type = null;
        target.title = null;
        target.time = null;
        target.views = null;
        target.reply = null;
        target.gridView = null;
        target.replyData = null;

        // Called last, so this class's fields are cleared before the base class releases its own
        // bindings.
        super.unbind();
    }
}
