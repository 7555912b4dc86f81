/*
 * Base activity that wraps each screen's context with the saved app language before creation, then
 * runs a fixed setup sequence that subclasses hook into by overriding empty methods. The title-bar
 * helpers look up their views by id at call time, so they work only after setContentView has run
 * in onCreate. Clicks that are not handled elsewhere end in the shared onClick, which subclasses
 * override.
 */
package com.guotiny.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.guotiny.library.R;
import com.guotiny.library.language.LanguagesManager;
import com.guotiny.library.utils.EventUtil;

import butterknife.ButterKnife;

/**
 * Activity 基类
 * onCreate 中依次：setContentView(getLayout()) → ButterKnife 绑定 → getIntentData() → initView() → initEvent()
 * 标题栏控件（toolbar_back / toolbar_title / toolbar_right_text）不存在时相关方法什么也不做
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the activity itself; it is the context used for toasts such as the one in showEmpty.
     */
    protected Context mContext = this;

    @Override
    protected void attachBaseContext(Context newBase) {
        // 应用保存的语言
        super.attachBaseContext(LanguagesManager.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView because ButterKnife looks up the annotated views in
        // the layout that was just set.
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initEvent();
    }

    /**
     * 布局 id
     */
    protected abstract int getLayout();

    /**
     * 读取 Intent 参数，在 initView 之前调用
     */
    protected void getIntentData() {
    }

    protected void initView() {
    }

    protected void initEvent() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 显示标题栏返回按钮，点击关闭当前界面
     */
    protected void initTitleBack() {
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            // The back button closes the screen directly instead of going through the activity's
            // own onClick.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void setTitleText(@StringRes int id) {
        setTitleText(getString(id));
    }

    protected void setTitleText(String title) {
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 显示标题栏右侧文字，其点击交给 {@link #onClick(View)}
     */
    protected void setRightTitleText(@StringRes int id) {
        TextView rightView = findViewById(R.id.toolbar_right_text);
        if (rightView != null) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(id);
            // The activity itself is the listener, so a subclass that overrides onClick must check
            // the view id to tell this text apart from other clicks.
            rightView.setOnClickListener(this);
        }
    }

    /**
     * 在界面布局完成后于主线程执行
     */
    protected void post(Runnable r) {
        getWindow().getDecorView().post(r);
    }

    /**
     * 数据加载完成
     */
    public void showComplete() {
    }

    /**
     * 没有数据时的提示
     */
    public void showEmpty() {
        // Shows a short toast with the library's no-data string; a subclass can override this to
        // show an empty view instead.
        EventUtil.showToast(mContext, R.string.lib_no_data);
    }
}
