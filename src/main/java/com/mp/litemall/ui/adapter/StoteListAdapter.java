/*
 * Shows stores as one flat list of nodes, and the base node adapter draws each node with its
 * provider. Store headers span the full row, goods cells share a row, and a footer closes each
 * store.
 */
package com.mp.litemall.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.mp.litemall.ui.adapter.node.GoodsNode;
import com.mp.litemall.ui.adapter.node.RootFooterNode;
import com.mp.litemall.ui.adapter.node.StoreNode;
import com.mp.litemall.ui.adapter.provider.GoodsNodeProvider;
import com.mp.litemall.ui.adapter.provider.RootFooterNodeProvider;
import com.mp.litemall.ui.adapter.provider.StoreNodeProvider;

import java.util.List;

/**
 * 店铺列表：店铺头（整行）、最多三个商品（每行三个）、“显示更多...”底部（整行）
 */
public class StoteListAdapter extends BaseNodeAdapter {

    public StoteListAdapter() {
        super(null);
        addFullSpanNodeProvider(new StoreNodeProvider());
        addNodeProvider(new GoodsNodeProvider());
        addFooterNodeProvider(new RootFooterNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof StoreNode) {
            return 0;
        } else if (node instanceof GoodsNode) {
            return 1;
        } else if (node instanceof RootFooterNode) {
            return 2;
        }
        return -1;
    }
}
