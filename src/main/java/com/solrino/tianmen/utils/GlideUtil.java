/*
 * Small helpers that load an image into an ImageView with Glide. One loads any model with a
 * default or chosen error image; the other decodes Base64 text to bytes and loads it without
 * caching.
 */
package com.solrino.tianmen.utils;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solrino.tianmen.R;

public class GlideUtil {

    public static void loadImage(Context context, Object model, ImageView target) {
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.default_image);
        Glide.with(context).load(model).apply(options).into(target);
    }

    /**
     * Same as the overload above, except the error drawable is the given resource id.
     */
    public static void loadImage(Context context, Object model, int errorImage, ImageView target) {
        RequestOptions options = new RequestOptions();
        options.error(errorImage);
        Glide.with(context).load(model).apply(options).into(target);
    }

    public static void loadBase64Pic(Context context, String base64String, ImageView imageView) {
        //不使用内存缓存和磁盘缓存
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Base64.decode throws IllegalArgumentException on malformed text, and the exception
        // reaches the caller before any Glide request starts.
        byte[] decoded = Base64.decode(base64String, Base64.DEFAULT);
        Glide.with(context).load(decoded).apply(options).into(imageView);
    }

}
