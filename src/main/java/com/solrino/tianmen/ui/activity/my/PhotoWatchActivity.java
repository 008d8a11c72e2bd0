/*
 * Shows one image full screen with pinch-zoom, and closes the screen when the user taps it.
 * Callers start it through startAction, which passes a URL and an image type as intent extras;
 * initView reads them back and loads the picture with Glide into a PhotoView, hiding the loading
 * overlay once a drawable arrives. Only the avatar type loads anything.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoWatchActivity extends BaseActivity {

  /**
   * The only type initView handles; with any other value nothing is loaded and the loading overlay
   * stays visible.
   */
  public static final int IMG_TYPE_AVATAR = 100;
  public static final String IMG_URL = "img_url";
  public static final String IMG_TYPE = "img_type";
  private String imgUrl;
  private int imgType;

  /**
   * Use this to open the screen so both extras are always set under the keys initView reads.
   */
  public static void startAction(Context c, String imgUrl, int type) {
    Intent intent = new Intent(c, PhotoWatchActivity.class);
    intent.putExtra(IMG_URL, imgUrl);
    intent.putExtra(IMG_TYPE, type);
    c.startActivity(intent);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_photo_watch;
  }

  @Override
  protected void initView() {
    imgUrl = getIntent().getStringExtra(IMG_URL);
    // A missing type reads as 0, which matches no case below.
    imgType = getIntent().getIntExtra(IMG_TYPE, 0);
    final ViewGroup rlLoading = (ViewGroup) findViewById(R.id.rl_loading);
    final PhotoView view = (PhotoView) findViewById(R.id.photo_view);
    switch (imgType) {
      case IMG_TYPE_AVATAR: {
        // With no URL, the default header image is shown directly instead of attempting a network
        // load.
        if (TextUtils.isEmpty(imgUrl)) {
          Glide.with(this)
                  .load(R.mipmap.login_default_header)
                  .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                      rlLoading.setVisibility(View.GONE);
                      view.setImageDrawable(resource);
                    }
                  });
        } else {
          Glide.with(this)
                  .load(imgUrl)
                  .error(R.mipmap.login_default_header)
                  .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                      rlLoading.setVisibility(View.GONE);
                      view.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                      rlLoading.setVisibility(View.GONE);
                      view.setImageDrawable(errorDrawable);
                    }
                  });
        }
        break;
      }
    }

    // The tap listener is set for every image type, so the screen can be closed even while nothing
    // has loaded.
    view.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
      @Override
      public void onViewTap(View view, float x, float y) {
        finish();
      }
    });

  }

  @Override
  protected void initData() {

  }
}
