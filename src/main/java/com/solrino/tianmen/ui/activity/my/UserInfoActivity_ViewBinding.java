/*
 * Connects UserInfoActivity's view fields and click handling to the views of its layout. The
 * constructor looks up each view by id, assigns the ten view fields and routes clicks on six views
 * to onViewClicked through ButterKnife's debouncing listener. unbind reverses all of it. The base
 * class binding runs first in the constructor and last in unbind.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;
import com.solrino.tianmen.widget.RoundCornerImageView;

public class UserInfoActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    /**
     * Non-null while bound; unbind clears it and uses that to reject a second call.
     */
    private UserInfoActivity target;

    /**
     * Click-target views kept only so unbind can remove their listeners.
     */
    private View rciAvatarView;
    private View llAvatarView;
    private View llNickNameView;
    private View llAuthStatusView;
    private View llGenderView;
    private View llAddressView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // With no explicit source, lookups search the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The avatar view is both a field and a click target, so one lookup serves both; a missing
        // id makes the lookup throw with the field and method named in the message.
        view = Utils.findRequiredView(source, R.id.rci_avatar, "field 'rciAvatar' and method 'onViewClicked'");
        target.rciAvatar = Utils.castView(view, R.id.rci_avatar, "field 'rciAvatar'", RoundCornerImageView.class);
        rciAvatarView = view;
        // Each listener passes the clicked view to onViewClicked, which tells the targets apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are cast to their declared types; a view of another type makes the
        // cast fail with the field name in the message.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.llStatusAlready = Utils.findRequiredViewAsType(source, R.id.ll_status_already, "field 'llStatusAlready'", LinearLayout.class);
        target.llStatusNot = Utils.findRequiredViewAsType(source, R.id.ll_status_not, "field 'llStatusNot'", LinearLayout.class);
        target.tvStatusNot = Utils.findRequiredViewAsType(source, R.id.tv_status_not, "field 'tvStatusNot'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'tvIdCardNum'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);

        // The remaining five rows are click targets only and are kept in this binding, not on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
        llAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
        llNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_auth_status, "method 'onViewClicked'");
        llAuthStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onViewClicked'");
        llGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the activity's view fields and detaches every click listener before the base unbind,
     * so the activity holds no bound views afterwards.
     */
    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind throws here instead of reaching the already-cleared view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rciAvatar = null;
        target.tvNickName = null;
        target.tvPhoneNum = null;
        target.llStatusAlready = null;
        target.llStatusNot = null;
        target.tvStatusNot = null;
        target.tvRealName = null;
        target.tvIdCardNum = null;
        target.tvGender = null;
        target.tvAddress = null;

        rciAvatarView.setOnClickListener(null);
        rciAvatarView = null;
        llAvatarView.setOnClickListener(null);
        llAvatarView = null;
        llNickNameView.setOnClickListener(null);
        llNickNameView = null;
        llAuthStatusView.setOnClickListener(null);
        llAuthStatusView = null;
        llGenderView.setOnClickListener(null);
        llGenderView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;

        super.unbind();
    }
}
