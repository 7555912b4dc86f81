/*
 * Leaf node holding the text of a store's footer row, which RootFooterNodeProvider displays.
 */
package com.mp.litemall.ui.adapter.node;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 描述：店铺底部节点（显示更多）
 */
public class RootFooterNode extends BaseNode {

    private String title;

    public RootFooterNode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
