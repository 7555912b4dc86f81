/*
 * Screen with three buttons that choose the app language: follow the system, Chinese, or English.
 * Each click passes the choice to LanguagesManager. Only when LanguagesManager reports a change
 * does the screen start MainActivity as the root of a new task, with a fade, and then close
 * itself.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.guotiny.library.base.BaseActivity;
import com.guotiny.library.language.LanguagesManager;
import com.mp.litemall.R;

import java.util.Locale;

public class MultiLanguagesActivity extends BaseActivity{
    @Override
    protected int getLayout() {
        return R.layout.activity_mutilanguages;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        setTitleText(R.string.common_multi_languages);

        // The returned value is not kept.
        LanguagesManager.getAppLanguage(mContext);

    }

    @Override
    @OnClick({R.id.sb_auto,R.id.sb_chinese,R.id.sb_english})
    public void onClick(View view) {
        // Stays false for an id outside the three cases, so such a click does nothing.
        boolean isChange = false;
        switch (view.getId()){
            case R.id.sb_auto:
                isChange = LanguagesManager.setSystemLanguage(this);
                break;
            case R.id.sb_chinese:
                isChange = LanguagesManager.setAppLanguage(this, Locale.CHINA);
                break;
            case R.id.sb_english:
                isChange = LanguagesManager.setAppLanguage(this, Locale.ENGLISH);
                break;
        }
        if(isChange){
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the existing task before MainActivity starts, so no
            // earlier screen stays open under the new language.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
            finish();
        }
    }
}
