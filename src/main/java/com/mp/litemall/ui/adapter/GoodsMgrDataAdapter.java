/*
 * Rows for the goods management list: name, creation time and a thumbnail. The thumbnail is the
 * first entry of the goods item's comma-separated picture list.
 */
package com.mp.litemall.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.base.Splitter;
import com.guotiny.library.image.ImageLoader;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Goods;

import java.util.List;

public class GoodsMgrDataAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public GoodsMgrDataAdapter() {
        super(R.layout.item_good_online);
        // Registers these ids so the adapter's child-click listener fires for the modify and
        // take-offline views in each row.
        addChildClickViewIds(R.id.ll_modify, R.id.off_line_ll);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.good_name_tv, item.getName())
                .setText(R.id.good_time_tv, item.getCreateTime());

        // Splits on every comma with no trimming, so "a.jpg,b.jpg" gives "a.jpg" as the thumbnail.
        List<String> imgs = Splitter.on(",").splitToList(item.getMainpic());

        ImageLoader.with(getContext())
                .load(imgs.get(0))
                .circle(5)
                .into(helper.getView(R.id.good_img));

    }
}
