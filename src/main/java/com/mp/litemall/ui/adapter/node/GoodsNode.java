/*
 * Wraps one Goods as a leaf node in the library's node tree, and getChildNode returns null so the
 * node never has children to expand.
 */
package com.mp.litemall.ui.adapter.node;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.mp.litemall.model.entity.Goods;

import java.util.List;

public class GoodsNode extends BaseNode {
    private Goods mGoods;

    public GoodsNode(Goods goods) {
        this.mGoods = goods;
    }

    public Goods getGoods () {
        return mGoods;
    }

    public void setGoods(Goods goods) {
        this.mGoods = goods;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
