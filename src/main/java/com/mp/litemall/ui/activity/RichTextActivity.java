/*
 * Shows one rich-text HTML page chosen by an integer "type" extra: a guide, one of several
 * protocols, a notice or the about page. getIntentData reads the type and, for a notice, the
 * Notice object, and initView expects those fields to be filled when it runs. A notice is rendered
 * straight from the intent. Every other type sets a title from resources and asks the injected
 * PagePresenter for content, which arrives in getNoticeSucc and is written into the RichText view.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.presenter.PagePresenter;
import com.mp.litemall.presenter.contract.PageContract;
import com.mp.litemall.richeditor.RichText;

import java.util.List;

/**
 * @describe 富文本Activity
 **/

public class RichTextActivity extends BaseMvpActivity<PagePresenter> implements PageContract.View {

    @BindView(R.id.tv_content)
    RichText richText;

    private Notice mNotice;
    /**
     * Holds the "type" extra; a type outside the six constants gets no title, no request and no
     * content.
     */
    private int pageType = NEW_GUIDE;//默认新手指南
    public static final int NEW_GUIDE = 1;

    public static final int STORE_PROTOCOL = 2;

    public static final int NOTICE = 3;

    public static final int USER_PROTOCOL = 4;

    public static final int SECRET_PROTOCOL = 5;

    public static final int ABOUT_US = 6;

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // When the extra is absent the page falls back to NEW_GUIDE, so it still loads guide
        // content.
        pageType = getIntent().getIntExtra("type", NEW_GUIDE);
        if (pageType == NOTICE) {
            // Only the NOTICE type reads the "item" extra; for the other types mNotice stays null
            // and is never used.
            mNotice = (Notice) getIntent().getSerializableExtra("item");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        switch (pageType) {
            case NEW_GUIDE:
                setTitleText(getResources().getString(R.string.newer_go));
                mPresenter.getNotice(pageType);
                break;
            case STORE_PROTOCOL:
                setTitleText(getResources().getString(R.string.store_apply_protocol));
                mPresenter.getNotice(pageType);
                break;
            case NOTICE:
                // A notice page has nothing to fetch, so without the serialized Notice the
                // activity closes itself.
                if (null != mNotice) {
                    setTitleText(mNotice.getNotice_title());
                    richText.setHtml(mNotice.getNotice_content());
                } else {
                    finish();
                }
                break;
            case USER_PROTOCOL:
                setTitleText(getResources().getString(R.string.user_protocol));
                mPresenter.getNotice(pageType);
                break;
            case SECRET_PROTOCOL:
                setTitleText(getResources().getString(R.string.secret_protocol));
                mPresenter.getNotice(pageType);
                break;
            case ABOUT_US:
                setTitleText(getResources().getString(R.string.setting_about));
                mPresenter.getNotice(pageType);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rich_text;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * from is compared against the same constants initView passed to getNotice, so a NOTICE result
     * is ignored here.
     */
    @Override
    public void getNoticeSucc(List<Notice> datas, int from) {
        if (from == NEW_GUIDE || from == STORE_PROTOCOL || from == USER_PROTOCOL || from == SECRET_PROTOCOL || from == ABOUT_US) {
            // Only the first Notice in the list is shown; an empty list leaves the view blank and
            // does not close the page.
            if (datas.size() > 0) {
                richText.setHtml(datas.get(0).getNotice_content());
            }
        }
    }
}
