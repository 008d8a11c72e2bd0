// Stand-in for magic-viewpager's ScaleInTransformer (com.zhy.magicviewpager.transformer), written for
// this project: pages beside the current one are drawn smaller.
package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {

    /**
     * Fixed here; the library class also accepts a minimum scale and a chained transformer through
     * its constructors.
     */
    private static final float MIN_SCALE = 0.85f;

    /** position is 0 for the centred page, -1 and 1 for the pages one width to the left and right. */
    @Override
    public void transformPage(View view, float position) {
        float clamped = Math.max(-1f, Math.min(1f, position));
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(clamped));
        // A side page shrinks towards the centred one: about its right edge on the left, its left edge on the right.
        view.setPivotX(view.getWidth() * (1 - clamped) / 2f);
        view.setPivotY(view.getHeight() / 2f);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
