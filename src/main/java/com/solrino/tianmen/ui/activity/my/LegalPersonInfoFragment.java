/*
 * Fragment that inflates fragment_legal_person_info and, in initView, sets the screen title to
 * 法人信息 through BaseFragment's setTitle. It loads no data, and newInstance passes it no arguments.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseFragment;

/**
 * 法人信息录入.
 */
public class LegalPersonInfoFragment extends BaseFragment {
  private Context mContext;
  public static LegalPersonInfoFragment newInstance() {
    return new LegalPersonInfoFragment();
  }

  @Override
  protected void initView(View rootView, Bundle savedInstanceState) {
    setTitle("法人信息");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_legal_person_info;
  }

  @Override
  protected void initData(Context context) {

  }
}
