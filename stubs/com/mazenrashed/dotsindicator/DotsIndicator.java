// Stand-in for DotsIndicator (com.mazenrashed.dotsindicator), written for this project:
// a row of round dots, the selected one drawn larger and opaque.
package com.mazenrashed.dotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class DotsIndicator extends LinearLayout {

    private int mSelection;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only LinearLayout here, unlike the library, which reads its own dot
     * attributes; this stub always draws fixed 8 dp selected and 6 dp other white dots.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Replaces the dots with count new ones and selects the first. */
    public void initDots(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            addView(new View(getContext()));
        }
        mSelection = 0;
        updateDots();
    }

    public void setDotSelection(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        mSelection = position;
        updateDots();
    }

    private void updateDots() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == mSelection;
            int size = (int) ((selected ? 8 : 6) * density);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins((int) (3 * density), 0, (int) (3 * density), 0);
            dot.setLayoutParams(lp);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(selected ? Color.WHITE : 0x80FFFFFF);
            dot.setBackground(drawable);
            dot.setSelected(selected);
        }
    }
}
