/*
 * Shows the user's bookshelf in a RecyclerView and puts a small edit icon in the toolbar's right
 * slot. The layout id comes from getLayoutResource, initView titles the screen ("My bookshelf")
 * and styles the icon, and initData attaches the adapter.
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
import com.solrino.tianmen.ui.adapter.MyBookShelfAdapter;
import com.solrino.tianmen.utils.DensityUtil;

public class MyBookShelfActivity extends BaseActivity {

    @BindView(R.id.toolbar_right_iv)
    ImageView ivEdit;

    @BindView(R.id.rv_book_shelf)
    RecyclerView rvBookShelf;

    private MyBookShelfAdapter bookShelfAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_book_shelf;
    }

    @Override
    protected void initView() {
        setTitle("我的书架");
        // The icon becomes a 14 dp square, converted to pixels for the screen density and centred.
        // The FrameLayout params assume its parent is a FrameLayout. FIT_XY stretches the image to
        // fill that square.
        int dp_14 = DensityUtil.dp2px(this,14);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp_14, dp_14);
        layoutParams.gravity = Gravity.CENTER;
        ivEdit.setLayoutParams(layoutParams);
        ivEdit.setImageResource(R.mipmap.icon_edit);
        ivEdit.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    protected void initData() {
        bookShelfAdapter = new MyBookShelfAdapter(this);
        rvBookShelf.setAdapter(bookShelfAdapter);
    }

    /**
     * The binding calls this when the toolbar_right container is clicked, not the icon itself.
     */
    @OnClick({R.id.toolbar_right})
    public void onViewClicked() {

    }
}
