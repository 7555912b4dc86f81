/*
 * Collects a URL, an error image and a crop shape on a fresh loader for each with() call, then
 * builds a single Glide request in into(). Plain loads apply no transform, while circle() and
 * circle(int) choose between a circle crop and rounded corners.
 */
package com.guotiny.library.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.guotiny.library.utils.ScreenUtil;

/**
 * 图片加载（Glide）：ImageLoader.with(context).load(url).circle().error(drawable).into(imageView)
 */
public final class ImageLoader {

    private final Context mContext;
    private String mUrl;
    private Drawable mError;
    private boolean mCircle;
    /** 圆角半径（dp），0 为不裁剪 */
    private int mRadius;

    private ImageLoader(Context context) {
        mContext = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 裁剪为圆形
     */
    public ImageLoader circle() {
        mCircle = true;
        return this;
    }

    /**
     * 圆角，radius 单位 dp
     */
    public ImageLoader circle(int radius) {
        mRadius = radius;
        return this;
    }

    /**
     * 加载失败（或地址为空）时显示的图片
     */
    public ImageLoader error(Drawable drawable) {
        mError = drawable;
        return this;
    }

    public void into(ImageView view) {
        RequestBuilder<Drawable> request = Glide.with(mContext).load(mUrl);
        if (mError != null) {
            request = request.error(mError);
        }
        // circle() takes priority over a radius: calling both gives a full circle crop, and the
        // radius is used only when circle() was not called.
        if (mCircle) {
            request = request.circleCrop();
        } else if (mRadius > 0) {
            // CenterCrop runs first so the image fills the view before its corners are rounded,
            // and the dp radius is converted with ScreenUtil.dip2px because RoundedCorners works
            // in pixels. Example: circle(8) alone gives 8 dp corners on a center-cropped image.
            request = request.transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, mRadius)));
        }
        request.into(view);
    }
}
