/*
 * Extends the library editor with insertHr, which inserts a divider at the cursor through two
 * JavaScript calls made by exec.
 */
package com.mp.litemall.richeditor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 富文本编辑器：沿用 jp.wasabeef.richeditor 的编辑器，另加一个插入分割线的方法。
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在光标处插入分割线
     */
    public void insertHr() {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertHTML('<hr/>');");
    }
}
