/*
 * Fetches notices by an int type. Unlike PageContract's getNoticeSucc, this callback receives only
 * the list, not the type.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.Notice;

import java.util.List;

public interface NoticeContract {
    interface View extends BaseView{
        void getNoticeListSucc(List<Notice> data);
    }

    interface Presenter extends BasePresenter<NoticeContract.View>{
        void getNoticeList(int type);
    }
}
