/*
 * Declares the merchant application screen as a pair of interfaces. The Presenter handles image
 * uploads, submitting the application form, fetching a question list and looking up user info. The
 * View receives a success callback for each.
 */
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

public interface BusinessAuthContract {
    interface View extends BaseView{
        void getUserInfoSucc(User user,int type);
        void submitSuccess(HttpResponse.ShopApplyResp applyResp);
        void getQaListSucc(List<Question> questions);
        /**
         * Receives a map of image URLs rather than a user or response object.
         */
        void submitInfo(Map<String,String> imgUrl);
    }

    interface Presenter extends BasePresenter<BusinessAuthContract.View>{
        void uploadImage(Context context, ArrayList<String> filespath);

        /**
         * All ten arguments are positional Strings, so the compiler will not catch two adjacent
         * fields passed in the wrong order, such as idcardQ and idcardH.
         */
        void doSubmitInfo(String userId, String shopName, String name, String region,
                          String url, String idcard, String idcardQ, String idcardH, String linkName, String linkPhone);

        void getQaList();

        void getUserInfo(String userId, int type);
    }
}
