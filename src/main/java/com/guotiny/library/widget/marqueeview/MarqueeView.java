/*
 * A ViewFlipper that shows one line of text per child and, using the in and out animations, flips
 * upward through them every 3 seconds.
 */
package com.guotiny.library.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.guotiny.library.R;

import java.util.List;

/**
 * 上下滚动的公告栏，每行一条文字，多于一条时每 3 秒向上翻一条
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Interval between flips, in milliseconds.
        setFlipInterval(3000);
        setInAnimation(context, R.anim.lib_marquee_in);
        setOutAnimation(context, R.anim.lib_marquee_out);
    }

    /**
     * 显示这些文字（替换原来的），列表可以为空；文字按 HTML 解析（公告内容是 HTML，纯文字不受影响）
     */
    public void startWithList(List<String> list) {
        // Stopping and removing first keeps a second call from mixing old lines with new ones.
        stopFlipping();
        removeAllViews();
        for (String text : list) {
            TextView view = new TextView(getContext());
            view.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.lib_text_dark));
            // The size is in sp, the unit TextView uses by default.
            view.setTextSize(14);
            // Each line fills the whole view, so only one is visible at a time.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With zero or one line there is nothing to flip to, so the flipper stays still.
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
