/*
 * WebView that shows stored HTML read-only. setHtml prepends a style block and loads the result
 * with no base URL.
 */
package com.mp.litemall.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 只读的富文本显示控件，把 HTML 交给 WebView 显示。
 */
public class RichText extends WebView {

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示 html，null 时显示空白
     */
    public void setHtml(String html) {
        // A null html would otherwise turn into the text "null" in the concatenation below.
        String body = html == null ? "" : html;
        // 图片按控件宽度缩放
        loadDataWithBaseURL(null, "<style>img{max-width:100%;height:auto;}</style>" + body,
                "text/html", "utf-8", null);
    }
}
