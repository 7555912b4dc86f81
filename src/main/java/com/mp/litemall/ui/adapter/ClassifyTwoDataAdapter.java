/*
 * Second-level category rows: each shows a name and an image with rounded corners. The image is
 * sized to a square based on the screen width before loading, so every row's image is the same
 * size.
 */
package com.mp.litemall.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.ScreenUtil;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Classify;

public class ClassifyTwoDataAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    public ClassifyTwoDataAdapter() {
        super(R.layout.listview_classify_with_img_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, Classify item) {
        helper.setText(R.id.classify_title_tv, item.getName());

        //重设图片大小
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.cate_img).getLayoutParams();
        // Multiplies before the integer division. With a 1080 px screen, 1080*2 = 2160, /9 = 240,
        // and -10 gives a 230 px side; the height line repeats the same value.
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) * 2/9 - 10;
        layoutParams.height = ScreenUtil.getScreenWidth(getContext()) * 2/9 - 10;
        helper.getView(R.id.cate_img).setLayoutParams(layoutParams);

        // The size is set above, before the image is loaded.
        ImageLoader.with(getContext())
                .load(item.getPic())
                .circle(5)
                .into(helper.getView(R.id.cate_img));

    }
}
