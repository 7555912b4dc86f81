/*
 * Picture-picker grid that ends with an "add" cell while fewer than selectMax pictures are held.
 * getItemCount adds one slot, and getItemViewType and getItem treat the slot at index data size as
 * that cell. convert makes every cell a square a quarter of the screen width after margins. The
 * add cell shows an icon, hides the delete view and forwards taps to the add listener. A picture
 * cell shows its delete view and loads the path of the cut, compressed or original file.
 */
package com.mp.litemall.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.ScreenUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.litemall.R;

import java.io.File;

public class GridImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Sets the largest number of pictures shown before the add cell goes away; 9 until
     * setSelectMax changes it.
     */
    private int         selectMax = 9;

    //Type
    public static final int TYPE_ADD        = 1;
    public static final int TYPE_PICTURE    = 2;

    /**
     * May be null. Taps on the add cell are then ignored.
     */
    private onAddPicClickListener mOnAddPicClickListener;


    public GridImageAdapter() {
        super(R.layout.gridview_filter_image);
        addChildClickViewIds(R.id.ll_del);
    }

    public void setOnAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        //重设图片大小
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.item_layout).getLayoutParams();
        // The margin dimension is already in px and is multiplied before the int cast. With a 1080
        // px screen and a 16 px margin: (1080 - 48) / 4 = 258 px for both sides.
        layoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - (int)(getContext().getResources().getDimension(R.dimen.activity_horizontal_margin)*3)) / 4;
        layoutParams.height = (ScreenUtil.getScreenWidth(getContext()) - (int)(getContext().getResources().getDimension(R.dimen.activity_horizontal_margin)*3)) / 4;
        helper.getView(R.id.item_layout).setLayoutParams(layoutParams);

        // The view type was chosen by getItemViewType, and for this cell getItem returns null, so
        // item must not be read on this branch.
        if (helper.getItemViewType() == TYPE_ADD) {
            helper.setImageResource(R.id.fiv, R.mipmap.icon_add_img);
            // The listener is set again on every bind, so a recycled cell always calls the current
            // add listener.
            helper.getView(R.id.fiv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null)
                        mOnAddPicClickListener.onAddPicClick();
                }
            });
            helper.setGone(R.id.ll_del, true);
        } else {
            helper.setGone(R.id.ll_del, false);
            String path;
            if (item.isCut() && !item.isCompressed()) {
                // 裁剪过
                path = item.getCutPath();
            } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = item.getCompressPath();
            } else {
                // 原图
                path = item.getPath();
            }
            // Logs the compressed file size in whole KB using integer division; 250000 bytes gives
            // 244k.
            if (item.isCompressed()){
                Log.i("compress image result:", new File(item.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", item.getCompressPath());
            }

            Log.i("原图地址::", item.getPath());

            if (item.isCut()){
                Log.i("裁剪地址::", item.getCutPath());
            }

            ImageLoader.with(getContext())
                    .load(path)
                    .into(helper.getView(R.id.fiv));

        }

    }


    @Override
    public int getItemCount() {
        // With 3 pictures and a max of 9 this returns 4, the last being the add cell. With 9
        // pictures it returns 9 and no add cell is shown.
        if (getData().size() < selectMax) {
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    @Override
    public LocalMedia getItem(int position) {
        // Returns null for the add cell, so callers must check for null before using the result.
        return isShowAddItem(position) ? null : getData().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        // Matches only when getItemCount has added the extra slot, that is, while fewer than
        // selectMax pictures are held.
        return position == getData().size();
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
