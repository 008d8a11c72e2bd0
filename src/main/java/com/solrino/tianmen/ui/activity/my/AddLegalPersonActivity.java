/*
 * A screen for registering a legal person: the user picks one of four legal person types and fills
 * in the matching form, each form being its own fragment inside frame_container. initView takes
 * back any fragments the fragment manager already holds under their tags, shows the enterprise
 * form by default and builds the type picker. Picking a type updates personType and swaps the
 * visible fragment in one transaction that hides all forms and then shows one. Submit asks the
 * fragment for the current type to check its fields with isNull. If nothing is missing, it shows a
 * success toast and closes the activity.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.ui.activity.model.DataTypeBean;
import com.solrino.tianmen.utils.SoftHideKeyBoardUtil;
import com.solrino.tianmen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 添加法人
 */
public class AddLegalPersonActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_person_type)
    TextView tvPersonType;

    private OptionsPickerView typeOptionPV;
    private List<DataTypeBean> juristicPersonList = new ArrayList<>();
    /**
     * Ranges from 1 to 4, matching the ids in juristicPersonList and the cases in
     * showSpecifiedInfoPart and onViewClicked. It is only ever set to a type whose fragment field
     * showSpecifiedInfoPart has just assigned.
     */
    private int personType;
    private FragmentManager fragmentManager;

    /**
     * Each fragment is created on its first selection and kept afterwards, so switching types back
     * and forth keeps what the user typed.
     */
    private AddEnterpriseInfoFragment enterpriseInfoFragment;
    private AddMassOrganizationInfoFragment massOrganizationInfoFragment;
    private AddGovInstitutionInfoFragment govInstitutionInfoFragment;
    private AddIndividualBusinessInfoFragment individualBusinessInfoFragment;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_legal_person;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by the tags used in showSpecifiedInfoPart reattaches to instances
        // the manager kept across a recreation. Without this lookup, a second fragment would be
        // added under the same tag on top of the restored one.
        enterpriseInfoFragment = (AddEnterpriseInfoFragment) fragmentManager.findFragmentByTag("legal_enterprise");
        massOrganizationInfoFragment = (AddMassOrganizationInfoFragment) fragmentManager.findFragmentByTag("legal_mass_organization");
        govInstitutionInfoFragment = (AddGovInstitutionInfoFragment) fragmentManager.findFragmentByTag("legal_gov_institution");
        individualBusinessInfoFragment = (AddIndividualBusinessInfoFragment) fragmentManager.findFragmentByTag("legal_individual_business");
        tvTitle.setText("新增法人");
        //默认显示企业法人信息
        personType = 1;
        tvPersonType.setText("企业法人");
        showSpecifiedInfoPart(personType);
        initTypeOptionsPV();

    }

    /**
     * 初始化法人类型选择器
     */
    private void initTypeOptionsPV() {
        // The ids here are the values personType takes, so they must stay in step with the switch
        // cases. The list is appended to on each call, not reset.
        juristicPersonList.add(new DataTypeBean(1, "企业法人"));
        juristicPersonList.add(new DataTypeBean(2, "社团法人"));
        juristicPersonList.add(new DataTypeBean(3, "机关事业单位法人"));
        juristicPersonList.add(new DataTypeBean(4, "个体工商户"));
        //选项选择器
        typeOptionPV = new OptionsPickerBuilder(AddLegalPersonActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Reads the id from the chosen item rather than using options1, so reordering the
                // list does not change which fragment is shown.
                personType = juristicPersonList.get(options1).getId();
                tvPersonType.setText(juristicPersonList.get(options1).getName());
                showSpecifiedInfoPart(personType);
            }
        })
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setOutSideCancelable(true)//点击外部dismiss default true
                .build();
        // The picker shows this one list for its whole life, so setPicker is needed only once.
        typeOptionPV.setPicker(juristicPersonList);
    }

    /**
     * 根据法人类型展示对应的填写页面
     *
     * @param type 法人类型
     */
    private void showSpecifiedInfoPart(int type) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Every existing fragment is hidden first, then the chosen one is added or shown in the
        // same transaction, so exactly one form is visible once it commits. For a type seen
        // before, its hide and show cancel out.
        hideFragments(fragmentTransaction);
        switch (type) {
            case 1:
                // The field is assigned before commit, and the fragment manager carries out the
                // commit later. onViewClicked can therefore reach the fragment as soon as this
                // method returns.
                if (this.enterpriseInfoFragment == null) {
                    this.enterpriseInfoFragment = new AddEnterpriseInfoFragment();
                    fragmentTransaction.add(R.id.frame_container, this.enterpriseInfoFragment, "legal_enterprise");
                } else {
                    fragmentTransaction.show(this.enterpriseInfoFragment);
                }
                fragmentTransaction.commit();
                break;
            case 2:
                if (this.massOrganizationInfoFragment == null) {
                    this.massOrganizationInfoFragment = new AddMassOrganizationInfoFragment();
                    fragmentTransaction.add(R.id.frame_container, this.massOrganizationInfoFragment, "legal_mass_organization");
                } else {
                    fragmentTransaction.show(this.massOrganizationInfoFragment);
                }
                fragmentTransaction.commit();
                break;
            case 3:
                if (this.govInstitutionInfoFragment == null) {
                    this.govInstitutionInfoFragment = new AddGovInstitutionInfoFragment();
                    fragmentTransaction.add(R.id.frame_container, this.govInstitutionInfoFragment, "legal_gov_institution");
                } else {
                    fragmentTransaction.show(this.govInstitutionInfoFragment);
                }
                fragmentTransaction.commit();
                break;
            case 4:
                if (this.individualBusinessInfoFragment == null) {
                    this.individualBusinessInfoFragment = new AddIndividualBusinessInfoFragment();
                    fragmentTransaction.add(R.id.frame_container, this.individualBusinessInfoFragment, "legal_individual_business");
                } else {
                    fragmentTransaction.show(this.individualBusinessInfoFragment);
                }
                fragmentTransaction.commit();
                break;
        }
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (enterpriseInfoFragment != null) {
            fragmentTransaction.hide(enterpriseInfoFragment);
        }
        if (massOrganizationInfoFragment != null) {
            fragmentTransaction.hide(massOrganizationInfoFragment);
        }
        if (govInstitutionInfoFragment != null) {
            fragmentTransaction.hide(govInstitutionInfoFragment);
        }
        if (individualBusinessInfoFragment != null) {
            fragmentTransaction.hide(individualBusinessInfoFragment);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Submit dispatches on personType. showSpecifiedInfoPart assigned that type's field when the
     * type was chosen, so the form it checks is the one the user sees.
     */
    @OnClick({R.id.ll_person_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_person_type) {
            this.typeOptionPV.show();

        } else if (i == R.id.tv_submit) {
            switch (personType) {
                case 1:
                    //空值判断
                    if (!enterpriseInfoFragment.isNull()) {
                        ToastUtil.showNewToast("提交成功，请等待审核");
                        finish();
                    }
                    break;
                case 2:
                    //空值判断
                    if (!massOrganizationInfoFragment.isNull()) {
                        ToastUtil.showNewToast("提交成功，请等待审核");
                        finish();
                    }
                    break;
                case 3:
                    //空值判断
                    if (!govInstitutionInfoFragment.isNull()) {
                        ToastUtil.showNewToast("提交成功，请等待审核");
                        finish();
                    }
                    break;
                case 4:
                    //空值判断
                    if (!individualBusinessInfoFragment.isNull()) {
                        ToastUtil.showNewToast("提交成功，请等待审核");
                        finish();
                    }
                    break;
            }
        }
    }
}
