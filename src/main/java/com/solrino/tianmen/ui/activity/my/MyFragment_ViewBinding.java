/*
 * Binds MyFragment's view fields and click handlers to views found under a root view, and releases
 * them again. The constructor looks up each required view by id, casts it into a fragment field
 * where one exists, and routes clicks on fifteen views to the single target.onViewClicked(View),
 * which has to tell them apart by the view it receives. Views that carry only a listener are kept
 * in private fields so unbind() can detach those listeners later. unbind() may run once per
 * instance, after construction, since it dereferences every stored view.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.widget.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; unbind() sets this to null, which is also how a
     * second unbind() call is detected.
     */
    private MyFragment target;

    /**
     * Click-bearing views, kept only so unbind() can detach their listeners; the last eleven of
     * these have no matching field on the fragment.
     */
    private View viewTvAuthentication;
    private View viewRciAvatar;
    private View viewRlMessage;
    private View viewRlCollection;
    private View viewLlMyHealth;
    private View viewIvInfo;
    private View viewLlUserInfoArea;
    private View viewRlAffair;
    private View viewRlAppointment;
    private View viewLlBookshelf;
    private View viewLlPayment;
    private View viewLlAppRecommend;
    private View viewLlSettings;
    private View viewLlMyFocus;
    private View viewLlLegalPersonInfo;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a listener, and for some also a field.
        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        // Uses findRequiredView then castView instead of findRequiredViewAsType because the same
        // view object also gets a listener and is stored in viewTvAuthentication.
        view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication' and method 'onViewClicked'");
        target.tvAuthentication = Utils.castView(view, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
        viewTvAuthentication = view;
        // DebouncingOnClickListener ignores a click that arrives while the previous one is still
        // being handled, so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on; onViewClicked has to branch on it, since one handler
                // serves all fifteen click views.
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rci_avatar, "field 'rciAvatar' and method 'onViewClicked'");
        target.rciAvatar = Utils.castView(view, R.id.rci_avatar, "field 'rciAvatar'", RoundCornerImageView.class);
        viewRciAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        viewRlMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onViewClicked'");
        target.rlCollection = Utils.castView(view, R.id.rl_collection, "field 'rlCollection'", RelativeLayout.class);
        viewRlCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields with no click handler are filled with a single typed lookup and need no stored
        // view for unbind().
        target.rcvCards = Utils.findRequiredViewAsType(source, R.id.rcv_cards, "field 'rcvCards'", RecyclerView.class);
        target.tvReadProcess = Utils.findRequiredViewAsType(source, R.id.tv_read_process, "field 'tvReadProcess'", TextView.class);
        target.tvNewVersionHint = Utils.findRequiredViewAsType(source, R.id.tv_new_version_hint, "field 'tvNewVersionHint'", TextView.class);
        // From here on views get only a listener; the description names just the method because
        // there is no fragment field to fill.
        view = Utils.findRequiredView(source, R.id.ll_my_health, "method 'onViewClicked'");
        viewLlMyHealth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_info, "method 'onViewClicked'");
        viewIvInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_info_area, "method 'onViewClicked'");
        viewLlUserInfoArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_affair, "method 'onViewClicked'");
        viewRlAffair = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_appointment, "method 'onViewClicked'");
        viewRlAppointment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bookshelf, "method 'onViewClicked'");
        viewLlBookshelf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onViewClicked'");
        viewLlPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_app_recommend, "method 'onViewClicked'");
        viewLlAppRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settings, "method 'onViewClicked'");
        viewLlSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_focus, "method 'onViewClicked'");
        viewLlMyFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_legal_person_info, "method 'onViewClicked'");
        viewLlLegalPersonInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be nulled first while the old fragment is still
        // reachable for clearing; a second call finds null and throws.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Dropping the fragment's view references lets the old view tree be collected once the
        // fragment's view is destroyed, even if the fragment object itself lives on.
        target.mSmartRefreshLayout = null;
        target.ivRedPoint = null;
        target.tvAuthentication = null;
        target.tvName = null;
        target.tvPhone = null;
        target.rciAvatar = null;
        target.rlMessage = null;
        target.rlCollection = null;
        target.rcvCards = null;
        target.tvReadProcess = null;
        target.tvNewVersionHint = null;


        // Each anonymous listener captures the fragment, so removing it breaks the link from the
        // view back to the fragment; nulling the field then frees the view from this binding.
        viewTvAuthentication.setOnClickListener(null);
        viewTvAuthentication = null;
        viewRciAvatar.setOnClickListener(null);
        viewRciAvatar = null;
        viewRlMessage.setOnClickListener(null);
        viewRlMessage = null;
        viewRlCollection.setOnClickListener(null);
        viewRlCollection = null;
        viewLlMyHealth.setOnClickListener(null);
        viewLlMyHealth = null;
        viewIvInfo.setOnClickListener(null);
        viewIvInfo = null;
        viewLlUserInfoArea.setOnClickListener(null);
        viewLlUserInfoArea = null;
        viewRlAffair.setOnClickListener(null);
        viewRlAffair = null;
        viewRlAppointment.setOnClickListener(null);
        viewRlAppointment = null;
        viewLlBookshelf.setOnClickListener(null);
        viewLlBookshelf = null;
        viewLlPayment.setOnClickListener(null);
        viewLlPayment = null;
        viewLlAppRecommend.setOnClickListener(null);
        viewLlAppRecommend = null;
        viewLlSettings.setOnClickListener(null);
        viewLlSettings = null;
        viewLlMyFocus.setOnClickListener(null);
        viewLlMyFocus = null;
        viewLlLegalPersonInfo.setOnClickListener(null);
        viewLlLegalPersonInfo = null;
    }
}
