/*
 * Shows the payment record screen: a titled page with a small edit icon on the toolbar's right
 * side and a list filled by MyPaymentRecordAdapter.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.ui.adapter.MyPaymentRecordAdapter;
import com.solrino.tianmen.utils.DensityUtil;

/**
 * 支付记录
 */
public class MyPaymentRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.rv_payment_record)
    RecyclerView rvPaymentRecord;

    private MyPaymentRecordAdapter paymentRecordAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_payment_record;
    }

    @Override
    protected void initView() {
        setTitle("支付记录");

        // The icon is forced to a 14 dp square converted to pixels for the device, centred, and
        // stretched with FIT_XY so the image fills that square exactly whatever its own
        // proportions.
        int iconSize = DensityUtil.dp2px(MyPaymentRecordActivity.this, 14.0F);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconSize, iconSize);
        params.gravity = Gravity.CENTER;
        toolbarRightIv.setLayoutParams(params);
        toolbarRightIv.setImageResource(R.mipmap.icon_edit);
        toolbarRightIv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    protected void initData() {
        // rvPaymentRecord must already be bound when this runs, or setAdapter would fail on a null
        // reference.
        paymentRecordAdapter = new MyPaymentRecordAdapter(MyPaymentRecordActivity.this);
        rvPaymentRecord.setAdapter(paymentRecordAdapter);
    }

    @OnClick({R.id.toolbar_right})
    public void onViewClicked() {
    }

}
