// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (library not served here).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新布局接口: 界面以此类型绑定 SmartRefreshLayout 并调用下列方法.
 */
public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /** 是否允许加载更多 (默认允许) */
    void setEnableLoadMore(boolean enabled);

    /** 投递一次刷新: 主线程下一轮时进入刷新状态并调用刷新监听 */
    void autoRefresh();

    /** 结束刷新状态 */
    void finishRefresh();

    /** 结束加载更多状态 */
    void finishLoadMore();

    /** 清除"没有更多数据"状态 */
    void resetNoMoreData();
}
