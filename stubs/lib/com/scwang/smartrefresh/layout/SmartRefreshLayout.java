// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (library not served here).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 包住唯一一个内容子 View 的刷新布局.
 * <ul>
 * <li>刷新: autoRefresh() 把刷新投递到主线程 (Handler.post), 下一轮进入刷新状态并调用刷新监听;
 * 或者内容在顶部时手指下拉超过 touch slop, 立即刷新. 刷新中或加载中时不再开始.</li>
 * <li>加载更多: 内容是 RecyclerView 时, 向下滚动 (dy &gt; 0) 到底部 (不能再往下滚) 即调用加载更多监听;
 * 或者内容在底部时手指上拉超过 touch slop. 需允许加载更多, 且不在刷新中或加载中.</li>
 * <li>finishRefresh / finishLoadMore 结束相应状态.</li>
 * </ul>
 * 不读 XML 属性. 设了刷新头时, 刷新中把它显示在内容上方.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoRefresh = new Runnable() {
        @Override
        public void run() {
            startRefresh();
        }
    };
    private final int mTouchSlop;
    private View mContent;
    private ClassicsHeader mHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    /** 本次手势按下的位置, 以及本次手势是否已触发刷新/加载 */
    private float mDownY;
    private boolean mDragged;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** 是否允许下拉刷新 (默认允许; autoRefresh 不受它限制) */
    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /** 设置刷新头, 刷新中显示 */
    public void setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        header.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 主题颜色: 第一个为主色, 第二个为强调色, 交给当前的刷新头 (还没有刷新头时无效) */
    public void setPrimaryColorsId(int... colorIds) {
        if (mHeader != null && colorIds.length > 0) {
            mHeader.setPrimaryColorId(colorIds[0]);
            if (colorIds.length > 1) {
                mHeader.setAccentColorId(colorIds[1]);
            }
        }
    }

    @Override
    public void autoRefresh() {
        // The refresh starts on the next main-loop turn with no header animation, unlike the
        // library, where autoRefresh first animates the header open before the listener runs.
        mHandler.post(mAutoRefresh);
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
        showHeader();
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    /** 应用从不标记"没有更多数据", 所以这里没有要清除的状态 */
    @Override
    public void resetNoMoreData() {
    }

    private void startRefresh() {
        if (mRefreshing || mLoading || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        showHeader();
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
    }

    private void showHeader() {
        if (mHeader != null) {
            mHeader.setVisibility(mRefreshing ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoRefresh);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return onDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onDrag(ev);
        return true;
    }

    /**
     * 按下时记下位置; 移动超过 touch slop 时, 下拉且内容在顶部则刷新, 上拉且内容在底部则加载更多.
     * 返回本次手势是否已被接管 (接管后由本布局收下其余事件).
     */
    private boolean onDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragged = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragged && mContent != null) {
            float dy = ev.getY() - mDownY;
            // A move just past the touch slop starts the refresh at once, during the move. The
            // library instead lets the header be dragged out and refreshes only on release beyond
            // its trigger height.
            if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                mDragged = true;
                startRefresh();
            } else if (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
                mDragged = true;
                startLoadMore();
            }
        }
        return mDragged;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (mContent != null) {
            width += mContent.getMeasuredWidth();
            height += mContent.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeader != null && mHeader.getVisibility() != GONE) {
            mHeader.layout(left, top, left + mHeader.getMeasuredWidth(), top + mHeader.getMeasuredHeight());
            top += mHeader.getMeasuredHeight();
        }
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
    }
}
