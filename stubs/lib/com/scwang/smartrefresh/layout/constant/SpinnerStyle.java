// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.SpinnerStyle (library not served here).
package com.scwang.smartrefresh.layout.constant;

/**
 * 刷新头的显示方式 (应用只用到 FixedBehind)
 */
public enum SpinnerStyle {
    /** 固定在内容后面, 内容下移时露出 */
    FixedBehind
}
