/*
 * Connects an AddMassOrganizationInfoFragment to its inflated layout. The constructor looks up
 * fifteen views by id and assigns them to the fragment's fields. It then attaches click listeners
 * to six row layouts, and all of them forward the tapped view to the fragment's single
 * onViewClicked(View). Those six rows are also kept here so that unbind can detach their
 * listeners. unbind clears everything once, and a second call throws.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class AddMassOrganizationInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private AddMassOrganizationInfoFragment target;

    /**
     * This and the next five View fields keep the rows that got click listeners, so unbind can
     * remove them; the fragment holds no reference to these rows through this class.
     */
    private View credentialsStartTimeView;

    private View credentialsEndTimeView;

    private View personCredentialsTypeView;

    private View credentialsValidPeriodView;

    private View sexView;

    private View nationalityView;

    @UiThread
    public AddMassOrganizationInfoFragment_ViewBinding(final AddMassOrganizationInfoFragment target, View source) {
        this.target = target;

        // Reused as a scratch variable for each clickable row in turn.
        View view;
        target.tvCredentialsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_credentials_start_time, "field 'tvCredentialsStartTime'", TextView.class);
        target.tvCredentialsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_credentials_end_time, "field 'tvCredentialsEndTime'", TextView.class);
        target.mEtOrganizationName = Utils.findRequiredViewAsType(source, R.id.et_organization_name, "field 'mEtOrganizationName'", EditText.class);
        target.mEtUscc = Utils.findRequiredViewAsType(source, R.id.et_uscc, "field 'mEtUscc'", EditText.class);
        target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'mEtPersonName'", EditText.class);
        target.mEtPersonCredentialsNum = Utils.findRequiredViewAsType(source, R.id.et_person_credentials_num, "field 'mEtPersonCredentialsNum'", EditText.class);
        target.tvPersonCredentialsType = Utils.findRequiredViewAsType(source, R.id.tv_person_credentials_type, "field 'tvPersonCredentialsType'", TextView.class);
        target.tvCredentailsValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_credentials_valid_period, "field 'tvCredentailsValidPeriod'", TextView.class);
        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        // The two credential-type containers and the number views below are bound as fields only;
        // none of them gets a listener here.
        target.ll_identity_card_type = Utils.findRequiredViewAsType(source, R.id.ll_identity_card_type, "field 'll_identity_card_type'", LinearLayout.class);
        target.ll_other_credentials_type = Utils.findRequiredViewAsType(source, R.id.ll_other_credentials_type, "field 'll_other_credentials_type'", LinearLayout.class);
        target.tv_credentials_num = Utils.findRequiredViewAsType(source, R.id.tv_credentials_num, "field 'tv_credentials_num'", TextView.class);
        target.et_card_num = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'et_card_num'", EditText.class);
        target.mTvNation=Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", TextView.class);
        // The description string names the target method and is only used in the exception raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_credentials_start_time, "method 'onViewClicked'");
        credentialsStartTimeView = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the main thread
        // re-enables clicks. All six rows call the same onViewClicked with the tapped view, so
        // that method has to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_credentials_end_time, "method 'onViewClicked'");
        credentialsEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_person_credentials_type, "method 'onViewClicked'");
        personCredentialsTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_credentials_valid_period, "method 'onViewClicked'");
        credentialsValidPeriodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nationality, "method 'onViewClicked'");
        nationalityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field nulled before anything is cleared, so a
        // second call fails fast with IllegalStateException.
        AddMassOrganizationInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields means the fragment no longer holds the old views
        // after unbind.
        target.tvCredentialsStartTime = null;
        target.tvCredentialsEndTime = null;
        target.mEtOrganizationName = null;
        target.mEtUscc = null;
        target.mEtPersonName = null;
        target.mEtPersonCredentialsNum = null;
        target.tvPersonCredentialsType = null;
        target.tvCredentailsValidPeriod = null;
        target.tvNationality = null;
        target.tvSex = null;
        target.ll_identity_card_type = null;
        target.ll_other_credentials_type = null;
        target.tv_credentials_num=null;
        target.et_card_num=null;
        target.mTvNation=null;

        // Listeners are detached before the row references are dropped, because each anonymous
        // listener captures target and would otherwise keep the fragment reachable from the views.
        credentialsStartTimeView.setOnClickListener(null);
        credentialsStartTimeView = null;
        credentialsEndTimeView.setOnClickListener(null);
        credentialsEndTimeView = null;
        personCredentialsTypeView.setOnClickListener(null);
        personCredentialsTypeView = null;
        credentialsValidPeriodView.setOnClickListener(null);
        credentialsValidPeriodView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        nationalityView.setOnClickListener(null);
        nationalityView = null;
    }
}
