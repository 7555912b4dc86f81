// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.UIUtil (library not served here).
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * 尺寸工具
 */
public final class UIUtil {

    private UIUtil() {
    }

    /** 屏幕宽度 (px) */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
