package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.Notice;

import java.util.List;

public interface PageContract {
    interface View extends BaseView{

        void getNoticeSucc(List<Notice> data, int type);
    }

    interface Presenter extends BasePresenter<PageContract.View>{

        /**
         * type is given with the request and again with getNoticeSucc, tying each notice list
         * to one page.
         */
        void getNotice(int type);
    }
}
