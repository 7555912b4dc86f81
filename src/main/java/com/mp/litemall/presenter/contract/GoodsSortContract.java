package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.response.GoodsRes;

public interface GoodsSortContract {
    interface View extends BaseView{
        void getGoodsListSucc(GoodsRes data);
    }

    interface Presenter extends BasePresenter<GoodsSortContract.View>{
        /**
         * The order here is type then page, but HomeContract takes page first; both are ints, so a
         * swap still compiles.
         */
        void getGoodsList(int type,int page,String keyword,String minPrice ,
                          String maxPrice ,String categoryId,String storeId);
    }
}
