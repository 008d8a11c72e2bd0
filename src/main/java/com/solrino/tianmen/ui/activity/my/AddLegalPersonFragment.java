/*
 * A fragment whose layout holds an add-legal-person row; tapping the row opens
 * AddLegalPersonActivity, and the view and data setup hooks are left empty.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseFragment;

/**
 * describe:添加法定代表人
 */
public class AddLegalPersonFragment extends BaseFragment {

    public static AddLegalPersonFragment newInstance() {
        return new AddLegalPersonFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_legal_person;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Context context) {

    }

    @OnClick(R.id.ll_add_legal_person)
    public void onClicK(View view) {
        // Only ll_add_legal_person is registered in the OnClick annotation, so the switch has a
        // single case and ignores any other id.
        switch (view.getId()) {
            case R.id.ll_add_legal_person:
                AddLegalPersonActivity.startAction(getActivity(), AddLegalPersonActivity.class);
                break;
        }
    }
}
