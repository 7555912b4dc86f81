/*
 * Grid for editing a picture set that mixes local files and network images, with the same trailing
 * "add" cell and square sizing as the picker grid. While fewer than selectMax entries are held,
 * the extra slot at index data size becomes the add cell and getItem returns null there. Taps on
 * the image and delete views go to the adapter's child-click listener, so a handler tells the add
 * cell apart by checking position or item type.
 */
package com.mp.litemall.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.ScreenUtil;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.ImagePath;

public class GridImageModifyAdapter extends BaseQuickAdapter<ImagePath, BaseViewHolder> {

    private int         selectMax = 9;

    //Type
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    public GridImageModifyAdapter() {
        super(R.layout.gridview_filter_image);
        // Registers the image view too, so taps on the add cell arrive as child clicks, since no
        // add listener exists here.
        addChildClickViewIds(R.id.ll_del, R.id.fiv);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagePath item) {
        //重设图片大小
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.item_layout).getLayoutParams();
        // Same square size as the picker grid: (screen width - 3 × margin px) / 4.
        layoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - (int)(getContext().getResources().getDimension(R.dimen.activity_horizontal_margin)*3)) / 4;
        layoutParams.height = (ScreenUtil.getScreenWidth(getContext()) - (int)(getContext().getResources().getDimension(R.dimen.activity_horizontal_margin)*3)) / 4;
        helper.getView(R.id.item_layout).setLayoutParams(layoutParams);

        if (helper.getItemViewType() == TYPE_ADD) {
            helper.setImageResource(R.id.fiv, R.mipmap.icon_add_img);
            helper.setGone(R.id.ll_del, true);
        } else {
            helper.setGone(R.id.ll_del, false);

            // Type 1 loads the local path and type 2 the network path. A cell with any other type
            // loads nothing new, so a recycled view may keep its old picture.
            if (item.getType() == 1) {
                ImageLoader.with(getContext())
                        .load(item.getLocalPath())
                        .into(helper.getView(R.id.fiv));
            } else if (item.getType() == 2) {
                ImageLoader.with(getContext())
                        .load(item.getNetPath())
                        .into(helper.getView(R.id.fiv));
            }

        }

    }


    @Override
    public int getItemCount() {
        // With 5 entries and a max of 9 this returns 6, the last being the add cell.
        if (getData().size() < selectMax) {
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    @Override
    public ImagePath getItem(int position) {
        // Returns null for the add slot, so child-click handlers must check for null before using
        // the result.
        return isShowAddItem(position) ? null : getData().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        return position == getData().size();
    }

}
