/*
 * Draws the footer row under each store. On a click it opens the detail of the store that owns the
 * footer, found by position in the adapter's flat data list.
 */
package com.mp.litemall.ui.adapter.provider;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mp.litemall.R;
import com.mp.litemall.ui.adapter.node.RootFooterNode;
import com.mp.litemall.ui.adapter.node.StoreNode;
import com.mp.litemall.utils.JumpUtil;

import java.util.List;

import javax.validation.constraints.NotNull;

public class RootFooterNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 2 marks the "显示更多..." footer under each store.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_root_footer;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode item) {
        // A null item leaves the recycled view showing its previous text.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_footer, ((RootFooterNode) item).getTitle());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The footer does not know its store: the nearest store header above it is its owner.
        List<BaseNode> list = getAdapter().getData();
        // Walking up from the footer, the first StoreNode found is its owner. For example, a store
        // at 0, goods at 1 to 3 and the footer at 4 give store 0; with no store above, the click
        // does nothing.
        for (int i = position; i >= 0; i--) {
            if (list.get(i) instanceof StoreNode) {
                JumpUtil.go2StoreDetailActivity(getContext(), ((StoreNode) list.get(i)).getStore());
                return;
            }
        }
    }
}
