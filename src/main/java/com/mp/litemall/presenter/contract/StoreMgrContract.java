/*
 * Store management contract: lists goods with the same paged filters StoreContract uses, and
 * deletes one goods item by id.
 */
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
        /**
         * Argument order is page, pageSize, shopId, both category ids, then type.
         */
        void getGoodsList(int page,int pageSize,String shopId,String category1,
                          String category2,String type);
        /**
         * delSucc carries no data back to the view.
         */
        void goodsDelete(String goodsId);
    }
}
