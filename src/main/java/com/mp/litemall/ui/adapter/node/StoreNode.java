/*
 * Groups a store's child nodes under its Store so the node adapter can render a store head, its
 * goods and a footer.
 */
package com.mp.litemall.ui.adapter.node;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;
import com.mp.litemall.model.entity.Store;

import java.util.List;

/**
 * 描述：店铺节点，包含子节点和一个底部节点
 */
public class StoreNode extends BaseNode implements NodeFooterImp {

    public StoreNode(List<BaseNode> chilNode,Store store) {
        this.chilNode = chilNode;
        this.store = store;
    }

    private List<BaseNode> chilNode;
    private Store store;

    public Store getStore() {
        return store;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns the same list passed to the constructor.
        return chilNode;
    }

    @Nullable
    @Override
    public BaseNode getFooterNode() {
        // Each call builds a new footer node carrying the label "显示更多...".
        return new RootFooterNode("显示更多...");
    }
}
