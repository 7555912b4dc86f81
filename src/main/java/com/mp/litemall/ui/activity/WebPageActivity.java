/*
 * Shows one web page in a WebView, taking the page address and the title bar text from the
 * Intent's "url" and "title" extras.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.guotiny.library.base.BaseActivity;
import com.mp.litemall.R;

/**
 * 网页：显示 "url" 的页面，标题为 "title"
 */
public class WebPageActivity extends BaseActivity {

    private String title;
    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Both extras are kept in fields, which initView later uses for the title and the page to
        // load.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        setTitleText(title);

        WebView webView = findViewById(R.id.web_view);
        // 链接在本页内打开，不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {

    }
}
