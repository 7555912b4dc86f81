/*
 * Declares one paged goods query filtered by shop, two category levels, type and keyword; the View
 * receives the whole GoodsRes page.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.response.GoodsRes;

public interface GoodsSortContract {
    interface View extends BaseView{
        void getGoodsListSucc(GoodsRes data);
    }

    interface Presenter extends BasePresenter<GoodsSortContract.View>{
        void getGoodsList(int page,int pageSize,String shopId,String category1,
                          String category2,String type,String keyword);
    }
}
