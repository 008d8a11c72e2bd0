/*
 * Fragment that reuses the fragment_enterprise_info layout. Its view and data hooks are empty, so
 * it shows only the layout's static content, and newInstance gives it no arguments.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseFragment;

/**
 * 群众团体信息填写.
 */
public class MassOrganizationInfoFragment extends BaseFragment {
  public static MassOrganizationInfoFragment newInstance() {
    return new MassOrganizationInfoFragment();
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
