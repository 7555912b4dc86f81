/*
 * Implements PictureSelector's image-loading hooks on top of Glide and hands out one shared
 * instance through createGlideEngine. Plain, GIF, folder-cover and grid loads go straight into the
 * ImageView; the folder-cover and grid loads are scaled to fixed pixel sizes and center-cropped.
 * The preview load decodes a bitmap, reports the start and end of loading to an optional callback,
 * and then routes the bitmap either to a subsampling long-image view or to the normal ImageView.
 */
package com.guotiny.library.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine sInstance;

    private GlideEngine() {
    }

    /**
     * Creates the single instance lazily on the first call and returns the same one afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (sInstance == null) {
            sInstance = new GlideEngine();
        }
        return sInstance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览图片；长图（longImageView 可见时）交给 longImageView 显示
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // The image is loaded as a bitmap because the long-image view takes a Bitmap source, not a
        // Drawable.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // The callback is optional; the shorter overload passes null, so every callback
                // call is guarded.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The superclass passes the bitmap on to setResource below, so the display choice
                // is made there before the loading indicator is hidden.
                super.onResourceReady(resource, transition);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The long-image view is used only when it exists, is visible and a bitmap is
                // present. In every other case, including a null resource when the target is
                // cleared, the wrapped ImageView gets the bitmap.
                if (resource != null && longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    // The bitmap is wrapped as a cached source and shown from a fixed starting
                    // view state.
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    view.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Delegates to the full overload with no callback, so no loading events are reported.
        loadImage(context, url, imageView, longImageView, null);
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Override sizes are in pixels, so each folder cover is decoded at 180 by 180 and cropped
        // to fill that square, which keeps the thumbnails small.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 图片列表
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Same approach as the folder cover, with a 200 by 200 pixel decode for grid cells.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
