/*
 * A Glide transformation that redraws a loaded bitmap with rounded corners. The radius is 10 by
 * default, or the value given to the second constructor. The result keeps the source size,
 * whatever output size Glide requests. A bitmap from Glide's pool of the same size is reused when
 * one is available, and a new ARGB_8888 bitmap is made otherwise.
 */
package com.solrino.tianmen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CornersTransform extends BitmapTransformation{


    /**
     * 圆角大小
     */
    private float radius = 10f;

    public CornersTransform(Context context) {
    }

    public CornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return cornersCrop(bitmapPool, bitmap);
    }

    /**
     * 裁剪
     *
     * @param pool
     * @param source
     * @return
     */
    private Bitmap cornersCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels only where the rounded rectangle is drawn. CLAMP
        // matters only outside the bitmap's bounds, which this rectangle never reaches.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The radius, used for both axes, is in source bitmap pixels, so corners look smaller if
        // the image is later scaled down for display.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
