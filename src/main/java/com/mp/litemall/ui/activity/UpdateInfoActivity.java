/*
 * Edits one text value passed in the starting intent and publishes it on save. getIntentData reads
 * the "type" and "value" extras, and initView puts value into the text box. The toolbar save
 * button rejects empty text. For type "username" it posts an EventBus event with the new text and
 * closes the screen; for any other type the screen stays open and nothing is posted.
 */
package com.mp.litemall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.guotiny.library.base.BaseActivity;
import com.guotiny.library.utils.EventUtil;
import com.mp.litemall.R;
import com.mp.litemall.model.eventbus.EventEntity;
import com.mp.litemall.model.eventbus.EventType;

import org.greenrobot.eventbus.EventBus;

public class UpdateInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.info_etv)
    EditText infoEtv;
    /**
     * Names the field being edited; only "username" is acted on when saving.
     */
    private String type;
    private String value;
    @Override
    protected void initView() {
        initTitleBack();
        setTitleText(getString(R.string.common_modify_info));
        setRightTitleText(R.string.common_save);
        // Relies on getIntentData having filled value first.
        infoEtv.setText(value);

    }

    @Override
    protected void getIntentData() {
        type = getIntent().getStringExtra("type");
        value = getIntent().getStringExtra("value");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.toolbar_right_text:
                String content = infoEtv.getText().toString();

                // Empty text shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(content)){
                    EventUtil.showToast(this, getString(R.string.input_not_allow_empty));
                    return;

                }
                if (type.equals("username")) {
                    // Subscribers receive EVENT_TYPE_UPDATE_USER_NAME with the new text; the
                    // activity itself stores nothing.
                    EventBus.getDefault().post(new EventEntity(EventType.EVENT_TYPE_UPDATE_USER_NAME, content));
                    finish();
                }
                break;

        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_info;
    }


}
