package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.response.GoodsRes;

public interface StoreMgrContract {
    interface View extends BaseView{
        void getGoodsListSucc(GoodsRes data);
        void delSucc();

    }

    interface Presenter extends BasePresenter<StoreMgrContract.View>{
        void getGoodsList(int type,int page,String keyword,String minPrice ,
                          String maxPrice ,String categoryId);
        /**
         * The argument is named shopid, and delSucc carries no data back to the view.
         */
        void goodsDelete(String shopid);
    }
}
