/*
 * Edits a product's specification rows, each with a name and a remark, and hands them back as a
 * JSON string. The "spec" extra is read in getIntentData; initView parses it as a JSON array into
 * the adapter, or starts from an empty list, and then adds one blank row. Tapping the footer
 * appends another blank row, and the delete icon of a row removes it. The toolbar confirm builds a
 * JSON array from the rows that have a name, puts it under "spec" in the launching intent and
 * finishes with RESULT_OK.
 */
package com.mp.litemall.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guotiny.library.base.BaseActivity;
import com.guotiny.library.log.TXLog;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Specs;
import com.mp.litemall.ui.adapter.SpecsListDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecsEditActivity extends BaseActivity {
    private static final String TAG = "SpecsEditActivity";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private View headview, footerView;
    private FrameLayout flAdd;

    private SpecsListDataAdapter dataAdapter;
    /**
     * Guards the header and footer so each is added only once to the adapter.
     */
    private boolean isAddHeader = false;
    /**
     * Raw JSON array text from the launching intent, or null when the caller sent none.
     */
    private String specStr;

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        setTitleText("产品规格");
        setRightTitleText(R.string.common_confirm);

        initRecyclerView();
        TXLog.d(TAG, specStr);
        if (!TextUtils.isEmpty(specStr)) {
            // Each array element becomes a Specs object; text that is not a JSON array makes
            // hutool throw here.
            List<Specs> spec = JSONUtil.parseArray(specStr).toList(Specs.class);
            dataAdapter.setList(spec);
            // A Specs with dataType 2 is put in as an ordinary data row, giving the user one empty
            // row to fill in.
            Specs footer = new Specs();
            footer.setDataType(2);
            dataAdapter.addData(footer);
        } else {
            // Without incoming data the list starts empty, then gets one blank row.
            dataAdapter.setList(new ArrayList<>());
            Specs footer = new Specs();
            footer.setDataType(2);
            dataAdapter.addData(footer);
        }
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        specStr = getIntent().getStringExtra("spec");
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dataAdapter = new SpecsListDataAdapter();
        mRecyclerView.setAdapter(dataAdapter);

        // The header and footer are inflated with a null parent.
        headview = LayoutInflater.from(mContext).inflate(R.layout.header_layout_specs_edit, null);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.item_add_normal, null);
        if (!isAddHeader) {
            dataAdapter.addHeaderView(headview);
            isAddHeader = true;
            dataAdapter.addFooterView(footerView);

            // The footer's listener can only be attached after the footer has been inflated above.
            initFooterView();
        }
        dataAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.img_del) {
                    // Removing a row also drops its name and remark from what the confirm button
                    // sends back.
                    dataAdapter.remove(position);
                }
            }
        });
    }

    private void initFooterView() {
        flAdd = footerView.findViewById(R.id.root_add);
        flAdd.setOnClickListener(this);
    }

    /**
     * Footer and toolbar taps are routed here as well, through the listeners set on them.
     */
    @Override
    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.root_add) {
            Specs footer = new Specs();
            footer.setDataType(2);
            // The blank row goes at index data.size(), the end of the data rows.
            dataAdapter.addData(dataAdapter.getData().size(), footer);
        } else if (id == R.id.toolbar_right_text) {
            // 确定 获取规格数据
            //规格名称、备注字段 数组形式
            JSONArray spec = JSONUtil.createArray();
            for (int i = 0; i < dataAdapter.getData().size(); i++) {
                // Rows with an empty name are skipped, so blank rows never reach the result; for
                // example rows ("Size","L") and ("", "x") give [{"name":"Size","remark":"L"}].
                if (!TextUtils.isEmpty(dataAdapter.getData().get(i).getName())) {
                    JSONObject obj = JSONUtil.createObj();
                    obj.put("name", dataAdapter.getData().get(i).getName());
                    obj.put("remark", dataAdapter.getData().get(i).getRemark());
                    spec.add(obj);
                }
            }
            TXLog.d(spec.toString());

            // The result goes back in the same intent that started this activity, with its "spec"
            // extra replaced by the new array text.
            setResult(RESULT_OK, getIntent().putExtra("spec", spec.toString()));
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_specs_edit;
    }
}
