package com.mp.litemall.presenter.contract;

import android.content.Context;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.Goods;

import java.util.ArrayList;
import java.util.Map;

public interface GoodsPublishContract {
    interface View extends BaseView{
        void publishSucc();
        void getDetailSucc(Goods goods);
        void uploadSucc(Map<String,String> filePath,boolean isBanner);


    }
    interface Presenter extends BasePresenter<GoodsPublishContract.View>{
        void goodPublish(String shopId, String userId, String name, String type, String detail,
                         String categoryId1, String categoryId2, String specs, String mainpic);

        void getGoodDetail(String goodId);

        /**
         * Takes the same fields as goodPublish, with id added in front; keep the two
         * parameter lists in step.
         */
        void updateGoods(String id, String shopId, String userId, String name, String type, String detail,
                         String categoryId1, String categoryId2, String specs, String mainpic);

        /**
         * uploadSucc receives a flag of the same name, so the view can tell the goods pictures
         * from a picture for the detail editor.
         */
        void uploadImage(Context context, ArrayList<String> filespath, boolean isBanner);
    }
}
