// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView (library not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * 导航条中的一个标题
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
