/*
 * A vertical ticker built on ViewFlipper. setViews replaces the children, gives each one a click
 * handler that reports its index, and starts flipping. On each flip the current item slides up out
 * of view while the next slides in from below. startFlipping is overridden so that a single item
 * stays still.
 */
package com.solrino.tianmen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下翻动的跑马灯：一次显示一条，定时从下往上切到下一条
 */
public class UPMarqueeView extends ViewFlipper {

    /**
     * Time in milliseconds each item stays on screen before the next flip.
     */
    private static final int INTERVAL = 3000;       // 每条停留时间
    /**
     * Slide duration in milliseconds. It is less than INTERVAL, so each slide ends before the next
     * flip.
     */
    private static final int ANIM_DURATION = 500;   // 翻动动画时长

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Y values are fractions of the view's own height. The incoming item moves from 1, one
        // height below, to 0. The outgoing item moves from 0 to -1, one height above.
        setInAnimation(createAnimation(1f, 0f));
        setOutAnimation(createAnimation(0f, -1f));
    }

    private Animation createAnimation(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 换成新的一组条目并开始翻动
     */
    public void setViews(List<View> views) {
        // A null or empty list leaves the current items and their flipping as they are.
        if (views == null || views.isEmpty()) {
            return;
        }
        // Flipping is stopped and the old items are removed before the new ones are added. Each
        // view passed in must not already have a parent, or addView throws.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Position and item are captured for each iteration, so every click reports its own
            // index.
            final int position = i;
            final View item = views.get(i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                }
            });
            addView(item);
        }
        // This goes through the override below, so a one-item list is shown without flipping.
        startFlipping();
    }

    /**
     * 只有一条时不翻动
     */
    @Override
    public void startFlipping() {
        // With zero or one child the call is ignored, so a single item never starts flipping.
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
