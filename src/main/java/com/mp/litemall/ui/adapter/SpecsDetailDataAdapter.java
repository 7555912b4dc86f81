/*
 * Binds each Specs item to an item_specs row for read-only display, with the name in the text view
 * inside 【 】 brackets and the remark in the content view.
 */
package com.mp.litemall.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Specs;

public class SpecsDetailDataAdapter extends BaseQuickAdapter<Specs, BaseViewHolder> {
    public SpecsDetailDataAdapter() {
        super(R.layout.item_specs);
    }

    @Override
    protected void convert(BaseViewHolder helper, Specs item) {
        // A spec named Size appears as "【 Size 】".
        helper.setText(R.id.text, "【 " + item.getName() + " 】")
                .setText(R.id.tv_content, item.getRemark());
    }
}
