/*
 * Guides the user through a three-step region pick inside one bottom dialog. A single list shows
 * the provinces, then the chosen province's cities, then the chosen city's districts. mLevel
 * records which step the list is showing, and the header texts double as breadcrumbs that lead
 * back to an earlier level. The whole region tree is read from a raw JSON resource once per
 * builder, and each pick moves to the matching child array by list position. Finishing or closing
 * dismisses the dialog and reports to the optional listener.
 */
package com.guotiny.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.guotiny.library.R;
import com.guotiny.library.base.BaseDialog;
import com.guotiny.library.base.BaseDialogFragment;
import com.guotiny.library.base.action.AnimAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择对话框：省 → 市 → 区，数据来自 res/raw/lib_province_city.json
 * （[{"name":省,"city":[{"name":市,"area":[区...]}]}]），setIgnoreArea() 后选到市即结束
 */
public final class AddressDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder>
            implements AdapterView.OnItemClickListener, View.OnClickListener {

        private final TextView mProvinceView;
        private final TextView mCityView;
        private final TextView mAreaView;
        private final View mCloseView;
        /**
         * Backing list of the adapter; it is cleared and refilled in place for every level, so the
         * adapter instance never changes.
         */
        private final List<String> mNames = new ArrayList<>();
        private final ArrayAdapter<String> mAdapter;

        private final JSONArray mProvinces;
        /**
         * Child arrays of the current province and city; they hold meaningful data only once
         * mLevel has reached 1 and 2 respectively.
         */
        private JSONArray mCities;
        private JSONArray mAreas;
        /** 0 省，1 市，2 区 */
        private int mLevel;
        /**
         * Names picked so far; they are passed to onSelected together with the district.
         */
        private String mProvince = "";
        private String mCity = "";
        private boolean mIgnoreArea;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.lib_dialog_address);
            // Sets the bottom slide animation; the bottom gravity and full width are applied
            // later, in create().
            setAnimStyle(AnimAction.BOTTOM);

            mProvinceView = findViewById(R.id.lib_address_province);
            mCityView = findViewById(R.id.lib_address_city);
            mAreaView = findViewById(R.id.lib_address_area);
            mCloseView = findViewById(R.id.lib_address_close);
            ListView listView = findViewById(R.id.lib_address_list);

            mAdapter = new ArrayAdapter<>(activity, R.layout.lib_item_address, mNames);
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(this);
            mProvinceView.setOnClickListener(this);
            mCityView.setOnClickListener(this);
            mCloseView.setOnClickListener(this);

            // The JSON tree is read on the calling thread, once for each builder.
            mProvinces = readData(activity);
            // Starts at the province level so the list is filled before the dialog is ever shown.
            showProvinces();
        }

        /**
         * 不选择区县，选到市即结束
         */
        public Builder setIgnoreArea() {
            mIgnoreArea = true;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            BaseDialog dialog = super.create();
            // 底部全宽显示
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // The window size is set after super.create() has put the content view in, so the
            // dialog spans the screen width and is as tall as its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Fires when the dialog is cancelled with the back key or an outside touch; the
            // dismiss() calls made by this builder do not trigger it.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (mListener != null) {
                        mListener.onCancel(getDialog());
                    }
                }
            });
            return dialog;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String name = mNames.get(position);
            if (mLevel == 0) {
                mProvince = name;
                // List positions match array indexes because setNames filled mNames in array
                // order, so the position picks the matching province object.
                mCities = mProvinces.optJSONObject(position).optJSONArray("city");
                showCities();
            } else if (mLevel == 1) {
                mCity = name;
                mAreas = mCities.optJSONObject(position).optJSONArray("area");
                // Example: with setIgnoreArea(), or for a city whose area array is missing or
                // empty, picking the city finishes at once with an empty district instead of
                // opening a third level.
                if (mIgnoreArea || mAreas == null || mAreas.length() == 0) {
                    selected("");
                } else {
                    showAreas();
                }
            } else {
                selected(name);
            }
        }

        @Override
        public void onClick(View v) {
            // The close button dismisses without a cancel event, so onCancel is reported here by
            // hand.
            if (v == mCloseView) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (v == mProvinceView) {
                showProvinces();
            } else if (v == mCityView && mLevel == 2) {
                showCities();
            }
        }

        private void selected(String district) {
            // Dismissing comes first, so the listener receives a dialog that is already closed.
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), mProvince, mCity, district);
            }
        }

        private void showProvinces() {
            mLevel = 0;
            mProvinceView.setText(R.string.lib_address_choose);
            mCityView.setVisibility(View.GONE);
            mAreaView.setVisibility(View.GONE);
            // The later headers are hidden and the prompt text comes back, since picking a new
            // province makes the earlier city and district choices invalid.
            setNames(mProvinces, "name");
        }

        private void showCities() {
            mLevel = 1;
            // The province header now shows the chosen name, which turns it into a breadcrumb.
            mProvinceView.setText(mProvince);
            mCityView.setText(R.string.lib_address_choose);
            mCityView.setVisibility(View.VISIBLE);
            mAreaView.setVisibility(View.GONE);
            setNames(mCities, "name");
        }

        private void showAreas() {
            mLevel = 2;
            mCityView.setText(mCity);
            mAreaView.setText(R.string.lib_address_choose);
            mAreaView.setVisibility(View.VISIBLE);
            // District entries are plain strings, so no key is used.
            setNames(mAreas, null);
        }

        /**
         * key 为 null 时数组元素本身就是名称
         */
        private void setNames(JSONArray array, String key) {
            // Each call replaces the whole list; notifyDataSetChanged then redraws it from the new
            // contents.
            mNames.clear();
            for (int i = 0; i < array.length(); i++) {
                mNames.add(key == null ? array.optString(i) : array.optJSONObject(i).optString(key));
            }
            mAdapter.notifyDataSetChanged();
        }

        private static JSONArray readData(Context context) {
            try (InputStream in = context.getResources().openRawResource(R.raw.lib_province_city)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Copies the stream into memory in 4096-byte chunks, then decodes all the bytes at
                // once as UTF-8 so that multi-byte characters split across chunks stay intact.
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                return new JSONArray(out.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                // Both failures become an unchecked IllegalStateException, so a missing or
                // malformed resource stops the builder from being constructed.
                throw new IllegalStateException(e);
            }
        }
    }

    public interface OnListener {

        /**
         * 选择完成，对话框已关闭；setIgnoreArea() 时 district 为 ""
         */
        void onSelected(Dialog dialog, String province, String city, String district);

        /**
         * 关闭或取消
         */
        void onCancel(Dialog dialog);
    }
}
