/*
 * Two-choice question list that keeps each question's answer in a map rather than in the recycled
 * row views. Binding fills the number, question and both options, then restores the group's
 * checked answer with no listener attached. Only after that does it attach the listener that
 * records new answers and reports them with the row's position.
 */
package com.mp.litemall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Question;

import java.util.HashMap;
import java.util.Map;

public class QaDataAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    private OnItemCheckListener mOnItemCheckListener;
    /** The answer checked on each question, kept apart from the recycled row views. */
    private final Map<Question, Integer> mCheckedIds = new HashMap<>();

    public QaDataAdapter() {
        super(R.layout.listview_qa_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        // Numbers questions from 1, so adapter position 0 shows "1.  " before the name.
        helper.setText(R.id.text, (helper.getAdapterPosition() + 1) + ".  " + item.getName())
                .setText(R.id.rb_answer_a, item.getA())
                .setText(R.id.rb_answer_b, item.getB());

        RadioGroup radioGroup = helper.getView(R.id.rg_qa);
        // A recycled group shows this row's own answer (or none), set while no listener is
        // attached.
        radioGroup.setOnCheckedChangeListener(null);
        Integer checked = mCheckedIds.get(item);
        radioGroup.check(checked == null ? View.NO_ID : checked);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keyed by the Question object, so lookups follow Question's equals and hashCode.
                // The last check made on a question replaces any earlier one.
                mCheckedIds.put(item, checkedId);
                if (mOnItemCheckListener != null) {
                    // Reads the position at check time rather than bind time, so it matches the
                    // row's current place in the list.
                    mOnItemCheckListener.onCheck(getContext(), checkedId, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.mOnItemCheckListener = onItemCheckListener;
    }

    public interface OnItemCheckListener {
        void onCheck(Context mContext, int checkedId, int position);
    }
}
