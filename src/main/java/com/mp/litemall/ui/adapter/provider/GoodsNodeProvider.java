/*
 * Renders a GoodsNode as a square thumbnail with the goods name, and opens the goods detail screen
 * when a row is clicked. It reads the node's Goods for the first picture URL, the name and the id.
 */
package com.mp.litemall.ui.adapter.provider;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.base.Splitter;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.ScreenUtil;
import com.mp.litemall.R;
import com.mp.litemall.ui.adapter.node.GoodsNode;
import com.mp.litemall.utils.JumpUtil;

import java.util.List;

import javax.validation.constraints.NotNull;

public class GoodsNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 1 separates goods rows from the store heads, which use 0.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_section_goods_content;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }
        GoodsNode goodsNode = (GoodsNode) item;
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv).getLayoutParams();
        // The side is a third of the screen width minus 20. For example, a width of 1080 gives
        // (1080 - 20) / 3 = 353 with integer division, leaving room for three across.
        layoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - 20) / 3;
        layoutParams.height = (ScreenUtil.getScreenWidth(getContext()) - 20) / 3;
        helper.getView(R.id.iv).setLayoutParams(layoutParams);

        // mainpic holds comma-separated URLs, and only the first one is loaded as the thumbnail.
        List<String> urls = Splitter.on(",").splitToList(goodsNode.getGoods().getMainpic());
        ImageLoader.with(getContext()).load(urls.get(0)).circle(8).into(helper.getView(R.id.iv));
        helper.setText(R.id.tv, goodsNode.getGoods().getName());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        if (data == null) {
            return;
        }
        GoodsNode goodsNode = (GoodsNode) data;
        // The numeric id is turned into a String by concatenating it with an empty string, because
        // the jump helper takes a String.
        JumpUtil.goToGoodsDetailActivity(getContext(), goodsNode.getGoods().getId() + "");
    }
}
