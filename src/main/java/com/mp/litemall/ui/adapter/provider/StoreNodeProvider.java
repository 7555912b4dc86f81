/*
 * Renders a StoreNode as a section head showing the shop name and the store's image cropped to a
 * circle. Clicking the head opens the store detail screen with that node's Store.
 */
package com.mp.litemall.ui.adapter.provider;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guotiny.library.image.ImageLoader;
import com.mp.litemall.R;
import com.mp.litemall.ui.adapter.node.StoreNode;
import com.mp.litemall.utils.JumpUtil;

import javax.validation.constraints.NotNull;

public class StoreNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 0 marks store heads, while goods rows use 1.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_section_store_head;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }
        StoreNode storeNode = (StoreNode) item;
        helper.setText(R.id.header, storeNode.getStore().getShopName());


        ImageLoader.with(getContext()).load(storeNode.getStore().getUrl()).circle().into(helper.getView(R.id.img_store));
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        StoreNode storeNode = (StoreNode) data;
        // The whole Store object is passed on, not just an id.
        JumpUtil.go2StoreDetailActivity(getContext(), storeNode.getStore());
    }
}
