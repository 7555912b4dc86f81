/*
 * Notice list rows, showing each notice's title and creation time.
 */
package com.mp.litemall.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Notice;

public class NoticeDataAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public NoticeDataAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        helper.setText(R.id.tv_title, item.getNotice_title())
        .setGone(R.id.tweetText, false)
                .setText(R.id.tweetText, item.getCreate_time())
        ;

    }
}
