/*
 * Clips the image to a circle centred in the view, rebuilding the path on every draw so it follows
 * size changes. For example, a 200x120 view gets a circle of radius 60 centred at (100, 60), and
 * the side strips are left undrawn.
 */
package com.solrino.tianmen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：把图片裁成以短边为直径的圆
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final Path path = new Path();

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        path.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Save and restore keep the circular clip off the canvas for whatever is drawn after
        // onDraw.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
