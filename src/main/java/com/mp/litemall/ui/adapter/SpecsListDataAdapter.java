/*
 * Shows an editable list of specs where type-2 rows hold two EditTexts that write straight back
 * into their Specs item, and type-1 rows use the item_add_normal layout with no data bound. Each
 * Specs object in the list is the live model, so after editing, the adapter's data already holds
 * the typed name and remark.
 */
package com.mp.litemall.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Specs;

public class SpecsListDataAdapter extends BaseMultiItemQuickAdapter<Specs, BaseViewHolder> {
    public SpecsListDataAdapter() {
        // The row layout is picked from the view type each item reports, so each Specs item must
        // report 1 or 2 to get one of these layouts.
        addItemType(1, R.layout.item_add_normal);
        addItemType(2, R.layout.item_specs_edit);
        // Taps on these two views go to the adapter's item-child click listener rather than the
        // row click listener.
        addChildClickViewIds(R.id.img_del, R.id.img_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, Specs item) {
        // Type 1 rows need no binding, because nothing in them depends on the item.
        switch (helper.getItemViewType()) {
            case 1:
                break;
            case 2:
                // A recycled row still holds the watchers of the spec it showed before; they are
                // removed first, so filling the fields cannot write into that spec. Each watcher is
                // kept in its field's tag.
                EditText nameView = helper.getView(R.id.text);
                EditText remarkView = helper.getView(R.id.etv_content);
                // On a row's first bind the tag is still empty, so the removal matches no watcher.
                nameView.removeTextChangedListener((TextWatcher) nameView.getTag());
                remarkView.removeTextChangedListener((TextWatcher) remarkView.getTag());
                // This runs while no watcher is attached, so showing the stored values does not
                // call the setters.
                helper.setText(R.id.text, item.getName())
                        .setText(R.id.etv_content, item.getRemark());
                // The watcher captures this bind's item and is stored in the tag, so the next bind
                // of this row can detach exactly it.
                nameView.setTag(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each change replaces the whole name with the field's full current text.
                        item.setName(s.toString());
                    }
                });
                nameView.addTextChangedListener((TextWatcher) nameView.getTag());
                remarkView.setTag(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setRemark(s.toString());
                    }
                });
                remarkView.addTextChangedListener((TextWatcher) remarkView.getTag());
                break;
        }
    }
}
