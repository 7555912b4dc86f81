/*
 * Pager for the three guide images. Each page is a new full-size image view, made on demand and
 * added to the container. instantiateItem returns the view itself as the page key, which lets
 * isViewFromObject use a plain identity check and lets destroyItem remove that same view.
 */
package com.mp.litemall.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.mp.litemall.R;

/**
 * UI - 首页 - 引导页面 - Adapter
 */
public class GuidePagerAdapter extends PagerAdapter {

    /**
     * 引导页图片
     */
    private static final int[] DRAWABLES = new int[]{
            R.mipmap.img_guide_1,
            R.mipmap.img_guide_2,
            R.mipmap.img_guide_3
    };

    @Override
    public int getCount() {
        // The page count is fixed by the drawable array, so position is always a valid index in
        // instantiateItem.
        return DRAWABLES.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppCompatImageView view = new AppCompatImageView(container.getContext());
        // Converts 50 dp to px for the bottom padding; at a density of 3.0 that is 150 px, which
        // keeps the bottom of the page clear.
        view.setPaddingRelative(0, 0, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50, container.getContext().getResources().getDisplayMetrics()));
        view.setImageResource(DRAWABLES[position]);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // The pager needs the page added to the container here. The returned view then serves as
        // the key in isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
