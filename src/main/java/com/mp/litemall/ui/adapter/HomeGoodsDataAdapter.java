/*
 * Home-screen goods cards. Each card sets its image height from the screen width, loads the first
 * entry of the comma-separated picture list with rounded corners, and shows the name below it.
 */
package com.mp.litemall.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.base.Splitter;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.ScreenUtil;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Goods;

import java.util.List;

public class HomeGoodsDataAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public HomeGoodsDataAdapter() {
        super(R.layout.listview_home_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.goods_buy_img).getLayoutParams();
        // Only the height is set: half of (screen width − the margin dimension, already in px).
        // The width comes from the layout.
        layoutParams.height = (ScreenUtil.getScreenWidth(getContext()) - (int) getContext().getResources().getDimension(R.dimen.margin)) / 2;
        helper.getView(R.id.goods_buy_img).setLayoutParams(layoutParams);

        // Uses only the text before the first comma; with no comma, the whole string is the path.
        List<String> imgs = Splitter.on(",").splitToList(item.getMainpic());
        ImageLoader.with(getContext())
                .load(imgs.get(0))
                .circle(5)
                .into(helper.getView(R.id.goods_buy_img));

        helper.setText(R.id.goods_name_tv, item.getName());
    }
}
