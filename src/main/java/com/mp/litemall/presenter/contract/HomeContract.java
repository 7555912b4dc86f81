/*
 * Groups three home-screen requests (banners, notices and a goods page), each answered through its
 * own View callback.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.AdBanner;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.model.response.GoodsRes;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView{
        /**
         * The banner type String is handed back with the list, which lets one view tell replies
         * for different banner types apart.
         */
        void getBannarListSucc(List<AdBanner> data,String type);
        void getNoticeListSucc(List<Notice> data);
        void getGoodsListSucc(GoodsRes goods);
    }

    interface Presenter extends BasePresenter<HomeContract.View>{
        void getBannarList(String type);
        /**
         * Notice type is an int, while banner type is a String.
         */
        void getNoticeList(int type);
        void getGoodsList(int page,int pageSize,String shopId,String category1,String category2,String type);

    }
}
