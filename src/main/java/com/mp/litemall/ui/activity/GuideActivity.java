/*
 * Full-screen intro pager. Its complete button shows only while the pager rests on the last page.
 * Tapping the button saves the installed version code under "version_info"/"code", which
 * LauncherActivity compares against to decide whether to show this guide again, and then opens
 * MainActivity.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.base.BaseActivity;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.utils.SystemUtils;
import com.mp.litemall.R;
import com.mp.litemall.ui.adapter.GuidePagerAdapter;
import com.rd.PageIndicatorView;

/**
 * 引导界面
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_guide_pager)
    ViewPager mViewPager;

    @BindView(R.id.pv_guide_indicator)
    PageIndicatorView mIndicatorView;

    @BindView(R.id.iv_guide_complete)
    Button mCompleteView;

    private GuidePagerAdapter mPagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPagerAdapter = new GuidePagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mIndicatorView.setViewPager(mViewPager);
    }

    @OnClick(R.id.iv_guide_complete)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_guide_complete) {
            // Storing the current version code makes LauncherActivity's check go straight to
            // MainActivity until the app is updated to a higher version code.
            SPUtils.saveInt(mContext, "version_info", "code", SystemUtils.getAppVersionCode(mContext));
            // Finishing removes the guide from the back stack, so pressing back from MainActivity
            // does not return here.
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With 3 pages the last index is 2. When the user drags back from page 2,
        // positionOffsetPixels becomes positive and the button hides at once instead of staying
        // visible during the swipe.
        if (mViewPager.getCurrentItem() == mPagerAdapter.getCount() - 1 && positionOffsetPixels > 0) {
            mCompleteView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // The button is shown again only once scrolling has settled, and only if the settled
            // page is the last one.
            mCompleteView.setVisibility(mViewPager.getCurrentItem() == mPagerAdapter.getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
