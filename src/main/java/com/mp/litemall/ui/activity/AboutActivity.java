/*
 * Static About screen: initView sets up the back button and title, getLayout supplies the layout,
 * and onClick ignores every click.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import com.guotiny.library.base.BaseActivity;
import com.mp.litemall.R;

public class AboutActivity extends BaseActivity {
    @Override
    protected void initView() {
        initTitleBack();
        setTitleText(R.string.setting_about);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void onClick(View v) {

    }
}
