/*
 * Draws a solid line of a fixed height below every row of a vertical list. getItemOffsets reserves
 * that height under each item, and onDraw paints into exactly that gap.
 */
package com.guotiny.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：在每一行下方画一条高 height（px）、颜色为 color 的横线。
 * orientation 只为兼容调用方保留，不改变方向：调用方都是纵向列表，传 0 或 1 都画横线
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerViewDivider(Context context, int orientation, int height, @ColorInt int color) {
        mHeight = height;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom is set, so the last item also gets a line.
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the item's bottom margin, where the reserved gap begins.
            // onDraw runs before the items are drawn, so an item that overlaps the gap covers the
            // line.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
