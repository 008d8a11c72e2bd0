/*
 * Full-screen image viewer built entirely in code. A black FrameLayout holds a ViewPager of
 * zoomable PhotoViews and a bottom-centred "current/total" label. Callers pass a list of image
 * strings for Glide and a start index through startActivity. onCreate reads them back, falling
 * back to an empty list and index 0. The inner adapter creates one PhotoView per page and closes
 * the activity on a single tap, while the page listener keeps the label in step.
 */
package com.solrino.tianmen.base.photoview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.solrino.tianmen.R;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 全屏看图：左右滑动切换，可缩放，底部显示“当前/总数”，单击关闭
 */
public class PhotoViewActivity extends AppCompatActivity {

    public static final String PICS = "pics";
    public static final String POSITION = "position";

    /**
     * Never null after onCreate. Both the adapter and showIndex read it.
     */
    private ArrayList<String> pics;
    private TextView tvIndex;

    public static void startActivity(Context context, ArrayList<String> pics, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra(PICS, pics);
        intent.putExtra(POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pics = getIntent().getStringArrayListExtra(PICS);
        if (pics == null) {
            pics = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        // A view ID lets the pager's current page be saved and restored along with the view
        // hierarchy.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 30dp converted to pixels; at density 3.0 this gives a 90px margin.
        indexParams.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        root.addView(tvIndex, indexParams);
        setContentView(root);

        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An out-of-range start falls back to page 0. With 3 pictures, position 1 opens the second
        // page and shows 2/3, while position 5 or -1 stays on the first page and shows 1/3.
        if (position >= 0 && position < pics.size()) {
            // Passing false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(position, false);
        } else {
            position = 0;
        }
        // Sets the label directly, because no selection event fires when the pager simply stays on
        // page 0.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Numbering is one-based: index 0 of 4 pictures shows 1/4. An empty list shows nothing.
        tvIndex.setText(pics.isEmpty() ? "" : (position + 1) + "/" + pics.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key is the PhotoView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Glide.with(this activity) ties the load to the activity's lifecycle. default_image
            // is shown if the load fails.
            Glide.with(PhotoViewActivity.this).load(pics.get(position)).error(R.mipmap.default_image).into(photoView);
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view the pager no longer keeps, which is the same object
            // instantiateItem added.
            container.removeView((View) object);
        }
    }
}
