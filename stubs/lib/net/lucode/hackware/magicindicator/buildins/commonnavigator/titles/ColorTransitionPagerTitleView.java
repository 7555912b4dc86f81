// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView (library not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * 没有翻页滑动过渡 (应用不绑 ViewPager), 颜色在选中时直接切换, 同 SimplePagerTitleView.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
