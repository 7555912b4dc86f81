/*
 * First-level category list that highlights one row. The chosen position is stored, and convert
 * compares each row's layout position with it to pick the accent colours or the plain light grey
 * ones.
 */
package com.mp.litemall.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Classify;

public class ClassifyOneDataAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {


    /**
     * -1 matches no row, so nothing is highlighted until setSelectIndex is called.
     */
    private int setectIndex = -1;

    public ClassifyOneDataAdapter() {
        super(R.layout.listview_classify_one_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Classify item) {

        helper.setText(R.id.text, item.getName());

        if (setectIndex == helper.getLayoutPosition()) {
            helper.setBackgroundColor(R.id.sep_bg_view,getContext().getResources().getColor(R.color.colorAccent))
                    .setBackgroundColor(R.id.text, Color.WHITE);
        } else {
            helper.setBackgroundColor(R.id.sep_bg_view, getContext().getResources().getColor(R.color.gray_light))
                    .setBackgroundColor(R.id.text, getContext().getResources().getColor(R.color.gray_light));
        }
    }

    public void setSelectIndex(int index) {
        setectIndex = index;
        // Redraws every row, so the old highlighted row goes grey again as the new one gets the
        // accent colour.
        notifyDataSetChanged();
    }

    public int getSetectIndex(){
        return setectIndex;
    }
}
