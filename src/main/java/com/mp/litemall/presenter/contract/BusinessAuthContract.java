package com.mp.litemall.presenter.contract;

import android.content.Context;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.Question;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.net.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each screen contract pairs a View of result callbacks with a Presenter typed on that same View,
 * so this presenter can only call back into this screen.
 */
public interface BusinessAuthContract {
    interface View extends BaseView{
        void getUserInfoSucc(User user,int type);
        void submitSuccess(HttpResponse.ShopApplyResp applyResp);
        void getQaListSucc(List<Question> questions);
        void submitInfo(Map<String,String> imgUrl);
    }

    interface Presenter extends BasePresenter<BusinessAuthContract.View>{
        void uploadImage(Context context, ArrayList<String> filespath);

        /**
         * Every field, including lng and lat, is a String, so callers must format coordinates
         * before calling.
         */
        void doSubmitInfo(String userId, String userName, String mobile, String barName,
                          String address, String lng, String lat, String shopLogo, String imgBrandId, String imgLicenseId);

        void getQaList();

        void getUserInfo(String token, int type);
    }
}
