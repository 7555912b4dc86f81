package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.AdBanner;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.model.response.GoodsRes;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView{
        void getBannarListSucc(List<AdBanner> data,String groupcode);
        void getNoticeListSucc(List<Notice> data);
        void getGoodsListSucc(GoodsRes goods);
    }

    interface Presenter extends BasePresenter<HomeContract.View>{
        void getBannarList(String groupCode);
        void getNoticeList(int limit);
        /**
         * page comes before type here, the reverse of the sort, store and store-manager contracts;
         * swapped ints still compile.
         */
        void getGoodsList(int page,int type,String keyword,String storeId,String categoryId,String activityId);

    }
}
