// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator (library not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * 所选标题下沿的一条横线 (高 3dp)
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** 横线取 setLineWidth 给的宽度, 居中于标题; 其他模式下与标题同宽 */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private int mMode;
    private float mLineWidth;
    private int[] mColors = new int[0];
    private int mIndex;
    private int mLeft;
    private int mRight;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    /** 依次对应各标题的颜色, 不够时循环使用 */
    public void setColors(int... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    public void onPageSelected(int index, int left, int right) {
        mIndex = index;
        mLeft = left;
        mRight = right;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mColors.length > 0) {
            mPaint.setColor(mColors[mIndex % mColors.length]);
        }
        float center = (mLeft + mRight) / 2f;
        // Any mode but MODE_EXACTLY spans the whole title here; in MagicIndicator,
        // MODE_WRAP_CONTENT spans only the text, and the bar also slides and blends colours while
        // pages scroll.
        float half = mMode == MODE_EXACTLY ? mLineWidth / 2 : (mRight - mLeft) / 2f;
        canvas.drawRect(center - half, getHeight() - mLineHeight, center + half, getHeight(), mPaint);
    }
}
