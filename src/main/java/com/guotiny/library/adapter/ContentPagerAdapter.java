/*
 * Serves a list of fragments to a ViewPager, one page per list entry, with the page count and each
 * page read straight from that list.
 */
package com.guotiny.library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 以 Fragment 列表为页面的 ViewPager 适配器
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    @SuppressWarnings("deprecation")
    public ContentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // 旧行为：所有已创建的页面都会 resume，并收到 setUserVisibleHint
        super(fm);
        // The caller's list is kept as is, so getCount and getItem follow its current contents;
        // after changing it, the adapter must be told through notifyDataSetChanged.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
