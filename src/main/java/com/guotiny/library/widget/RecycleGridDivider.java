/*
 * Computes per-item offsets for a grid so that every column stays the same width while the gap
 * between columns equals space. Positions are counted from startFrom, so header items do not shift
 * which column an item lands in.
 */
package com.guotiny.library.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列之间、行之间为 space（px），includeEdge 时四周也留 space；
 * 开头 startFrom 个（头部）和末尾 endFromSize 个（尾部）位置不留间距
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final boolean mIncludeEdge;
    private int mStartFrom;
    private int mEndFromSize;

    public RecycleGridDivider(int space, boolean includeEdge) {
        mSpace = space;
        mIncludeEdge = includeEdge;
    }

    /**
     * 跳过开头的几个位置（头部）
     */
    public void setStartFrom(int startFrom) {
        mStartFrom = startFrom;
    }

    /**
     * 跳过末尾的几个位置（尾部）
     */
    public void setEndFromSize(int endFromSize) {
        mEndFromSize = endFromSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION is given for a view that is no longer bound to the adapter. With 20 items
        // and endFromSize 2, positions 18 and 19 get no offsets.
        if (position == RecyclerView.NO_POSITION || position < mStartFrom
                || position >= state.getItemCount() - mEndFromSize) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Any layout manager other than GridLayoutManager is treated as a single column.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int index = position - mStartFrom;
        // The column comes from the index alone, so each item is taken to fill one span.
        int column = index % spanCount;
        if (mIncludeEdge) {
            // With space 30 and 3 columns, left/right come out as 30/10, 20/20 and 10/30. Every
            // gap is then 30 wide, and each item gives up 40 in total.
            outRect.left = mSpace - column * mSpace / spanCount;
            outRect.right = (column + 1) * mSpace / spanCount;
            outRect.top = index < spanCount ? mSpace : 0;
            outRect.bottom = mSpace;
        } else {
            // With space 30 and 3 columns, left/right come out as 0/20, 10/10 and 20/0. Inner gaps
            // are 30, outer edges are 0, and each item gives up 20.
            outRect.left = column * mSpace / spanCount;
            outRect.right = mSpace - (column + 1) * mSpace / spanCount;
            outRect.top = index >= spanCount ? mSpace : 0;
            outRect.bottom = 0;
        }
    }
}
