/*
 * A horizontal bar that inflates a layout holding a left title and a right value. It fills both
 * from the bar_leftText and bar_rightText XML attributes.
 */
package com.guotiny.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.guotiny.library.R;

/**
 * 设置栏：左边标题，右边内容
 * XML 属性：bar_leftText、bar_rightText
 */
public class SettingBar extends LinearLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        // The shorter constructors chain to the three-argument one, so the layout is inflated the
        // same way in every case.
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot true adds the layout's views as children of this bar, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.lib_widget_setting_bar, this, true);
        mLeftView = findViewById(R.id.lib_setting_bar_left);
        mRightView = findViewById(R.id.lib_setting_bar_right);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        // getText returns null when the attribute is not set, which leaves the text view empty.
        mLeftView.setText(array.getText(R.styleable.SettingBar_bar_leftText));
        mRightView.setText(array.getText(R.styleable.SettingBar_bar_rightText));
        // The TypedArray must be recycled once it has been read.
        array.recycle();
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }

    /**
     * 右边的文字，没有时为 ""
     */
    public String getRightText() {
        return mRightView.getText().toString();
    }
}
