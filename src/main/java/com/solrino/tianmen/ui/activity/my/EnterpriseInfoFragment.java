/*
 * Fragment that only inflates fragment_enterprise_info. Its view and data hooks from BaseFragment
 * are left empty, so the screen shows just the layout's static content.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseFragment;

/**
 * 企业信息.
 */
public class EnterpriseInfoFragment extends BaseFragment {
  public static EnterpriseInfoFragment newInstance() {
    return new EnterpriseInfoFragment();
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
