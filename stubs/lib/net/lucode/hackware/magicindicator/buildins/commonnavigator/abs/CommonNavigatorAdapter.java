// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter (library not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * 导航条的数据源: 标题个数, 每个标题的 View, 以及指示器.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** 返回的对象必须是 View */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** 返回的对象必须是 View; 可为 null (不画指示器) */
    public abstract IPagerIndicator getIndicator(Context context);
}
