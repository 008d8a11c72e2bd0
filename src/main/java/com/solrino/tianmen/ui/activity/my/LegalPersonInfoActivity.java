/*
 * Hosts the legal-person information form. initView titles the screen and puts an
 * AddLegalPersonFragment into frame_container unless one is already there. initData does nothing.
 */
package com.solrino.tianmen.ui.activity.my;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;

/**
 * 法人信息填写.
 */
public class LegalPersonInfoActivity extends BaseActivity {
  private FragmentManager mFragmentManager;

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_legal_person_info;
  }

  @Override
  protected void initView() {
    setTitle("法人信息");
    mFragmentManager = getSupportFragmentManager();
    // A recreated activity already holds the restored fragment.
    if (mFragmentManager.findFragmentById(R.id.frame_container) != null) {
      return;
    }
    FragmentTransaction ft = mFragmentManager.beginTransaction();
    // add rather than replace is enough because the check above found the container empty; commit
    // applies the transaction asynchronously.
    ft.add(R.id.frame_container, AddLegalPersonFragment.newInstance());
    ft.commit();
  }

  @Override
  protected void initData() {

  }
}
