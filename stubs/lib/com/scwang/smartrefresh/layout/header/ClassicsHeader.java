// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.header.ClassicsHeader (library not served here).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新头: 一条 48dp 高的横条, 底色为主色, 中间画一个强调色的圆环.
 * SmartRefreshLayout 只在刷新中显示它 (在内容上方, 内容随之下移).
 */
public class ClassicsHeader extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClassicsHeader(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFF999999);
    }

    /** 显示方式: 这里总是显示在内容上方, 参数不影响显示 */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    /** 主色 (底色) */
    public ClassicsHeader setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    /** 强调色 (圆环) */
    public ClassicsHeader setAccentColorId(int colorId) {
        mPaint.setColor(ContextCompat.getColor(getContext(), colorId));
        invalidate();
        return this;
    }

    /** 是否显示上次刷新时间: 这里不显示时间, 参数不影响显示 */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only a ring, unlike the library's ClassicsHeader, which shows an arrow or progress
        // icon beside status text.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getHeight() / 4f, mPaint);
    }
}
