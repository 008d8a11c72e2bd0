/*
 * Fragment that inflates the same fragment_enterprise_info layout as EnterpriseInfoFragment. It
 * does no view or data setup, so it shows only what that layout declares.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseFragment;

/**
 * 政府事业单位信息填写.
 */
public class GovInstitutionInfoFragment extends BaseFragment {
  public static GovInstitutionInfoFragment newInstance() {
    return new GovInstitutionInfoFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_enterprise_info;
  }

  @Override
  protected void initView(View rootView, Bundle savedInstanceState) {

  }

  @Override
  protected void initData(Context context) {

  }
}
