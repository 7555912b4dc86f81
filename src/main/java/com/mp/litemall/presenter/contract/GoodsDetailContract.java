/*
 * Pairs a goods-detail View with a Presenter that fetches one goods item by id and one store by
 * id, each with its own success callback.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.entity.Store;

public interface GoodsDetailContract {

    interface View extends BaseView{
        void getDetailSucc(Goods goods);
        void getShopInfoSucc(Store store);

    }
    interface Presenter extends BasePresenter<GoodsDetailContract.View>{
        void getGoodDetail(String goodId);
        void getShopInfo(String shopId);

    }

}
