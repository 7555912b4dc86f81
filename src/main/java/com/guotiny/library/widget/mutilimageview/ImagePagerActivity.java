/*
 * Full-screen image viewer. The static starter packs the URL list and the start index into the
 * intent, and getIntentData reads them back. initView sets up a ViewPager whose adapter makes one
 * image view per URL and loads it with Glide. A text indicator shows the current page as an index
 * out of the total, and tapping any image closes the screen.
 */
package com.guotiny.library.widget.mutilimageview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.guotiny.library.R;
import com.guotiny.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏图片浏览：左右滑动切换，点击图片关闭
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the starter and getIntentData.
     */
    private static final String INTENT_URLS = "urls";
    private static final String INTENT_POSITION = "position";

    private List<String> mUrls;
    private int mPosition;

    /**
     * @param urls     图片地址
     * @param position 先显示第几张
     * @param size     点击的缩略图尺寸（浏览时按原图显示，不使用）
     */
    public static void startImagePagerActivity(Context context, List<String> urls, int position, ImageSize size) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // Copied into an ArrayList because the extra needs that type, so any List can be passed
        // in.
        intent.putStringArrayListExtra(INTENT_URLS, new ArrayList<>(urls));
        intent.putExtra(INTENT_POSITION, position);
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the window is already full screen when the base class sets
        // up the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.lib_activity_image_pager;
    }

    @Override
    protected void getIntentData() {
        mUrls = getIntent().getStringArrayListExtra(INTENT_URLS);
        // Falls back to the first image when no position is given.
        mPosition = getIntent().getIntExtra(INTENT_POSITION, 0);
    }

    @Override
    protected void initView() {
        ViewPager pager = findViewById(R.id.lib_image_pager);
        final TextView indicator = findViewById(R.id.lib_image_indicator);
        pager.setAdapter(new ImageAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown 1-based: selecting position 2 of 5 images passes 3 and 5 as the format
                // arguments.
                indicator.setText(getString(R.string.lib_image_indicator, position + 1, mUrls.size()));
            }
        });
        // false jumps to the page without animating.
        pager.setCurrentItem(mPosition, false);
        // Set here as well, because when the start page is 0 the current item does not change and
        // onPageSelected is not called.
        indicator.setText(getString(R.string.lib_image_indicator, mPosition + 1, mUrls.size()));
    }

    /**
     * Pager adapter whose page keys are the image views themselves. It is also the click listener
     * on each of those views.
     */
    private final class ImageAdapter extends PagerAdapter implements View.OnClickListener {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view as its key, so a page matches only its own view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setOnClickListener(this);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Glide.with(activity) ties the load to the activity's lifecycle.
            Glide.with(ImagePagerActivity.this).load(mUrls.get(position)).into(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view added in instantiateItem once the pager drops the page.
            container.removeView((View) object);
        }

        @Override
        public void onClick(View v) {
            finish();
        }
    }

    /**
     * 缩略图尺寸（px）
     */
    public static class ImageSize {

        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
