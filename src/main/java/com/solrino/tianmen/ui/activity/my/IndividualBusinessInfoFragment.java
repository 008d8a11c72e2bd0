/*
 * Fragment with no arguments or state. newInstance only constructs it, getLayoutId points
 * BaseFragment at fragment_enterprise_info, and both setup hooks do nothing, so the layout appears
 * as inflated.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseFragment;

/**
 * 个体工商信息填写.
 */
public class IndividualBusinessInfoFragment extends BaseFragment {
  public static IndividualBusinessInfoFragment newInstance() {
    return new IndividualBusinessInfoFragment();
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
