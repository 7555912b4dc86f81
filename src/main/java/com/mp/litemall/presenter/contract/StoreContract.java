/*
 * Declares a paged store list and a paged goods list for one screen. Each has its own callback:
 * getStoreListSucc with a StoreRes, getGoodsListSucc with a GoodsRes.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.model.response.StoreRes;

public interface StoreContract {
    interface View extends BaseView{
        void getStoreListSucc(StoreRes data);
        void getGoodsListSucc(GoodsRes data);
    }

    interface Presenter extends BasePresenter<StoreContract.View>{
        void getStoreList(int page, int pageSize, String type);
        void getGoodsList(int page,int pageSize,String shopId,String category1,
                          String category2,String type);
    }
}
