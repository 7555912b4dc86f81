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
        /**
         * getStoreList takes page before type, but getGoodsList below takes type before page.
         */
        void getStoreList(int page, int type, String keyword);
        void getGoodsList(int type,int page,String keyword,String minPrice ,
                          String maxPrice ,String categoryId);
    }
}
