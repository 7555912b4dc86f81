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
        void uploadSucc(Map<String,String> filePath,boolean isVideo);


    }
    interface Presenter extends BasePresenter<GoodsPublishContract.View>{
        void goodPublish(String userId, String categoryId, String title, String brief,
                         String price, String stock, String cover, String video, String activityId);

        void getGoodDetail(String goodId);

        /**
         * Takes the same fields as goodPublish, with goodsId added in front; keep the two
         * parameter lists in step.
         */
        void updateGoods(String goodsId, String userId, String categoryId, String title, String brief,
                          String price, String stock, String cover, String video, String activityId);

        /**
         * uploadSucc receives a flag of the same name, so the view can tell a finished video
         * upload from an image upload.
         */
        void uploadImage(Context context, ArrayList<String> filespath, boolean isVideo);
    }
}
