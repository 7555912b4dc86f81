// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator (library not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * 标在所选标题下的指示器
 */
public interface IPagerIndicator {

    /**
     * 选中标题变化或重新布局时调用
     *
     * @param index 所选标题的位置
     * @param left  该标题在导航条中的左边界 (px)
     * @param right 该标题在导航条中的右边界 (px)
     */
    void onPageSelected(int index, int left, int right);
}
