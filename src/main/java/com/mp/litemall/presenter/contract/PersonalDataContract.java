package com.mp.litemall.presenter.contract;

import android.content.Context;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.User;

public interface PersonalDataContract {
    interface View extends BaseView{

        void getUserInfoSucc(User user,int type);

        void updateSuccess(String msg);

        void updateImageSuccess(String avatar);
    }

    interface Presenter extends BasePresenter<PersonalDataContract.View>{

        void updateHeadImage(String userId, String avatar);

        void updateUserName(String userId, String nickName);

        /**
         * Takes a single file path as a String rather than a list, plus the userId.
         */
        void uploadImage(Context context, String filespath, String userId);

        /**
         * Unlike the other contracts, this getUserInfo takes a userId, not a token, and names its
         * int position.
         */
        void getUserInfo(String userId, int position);
    }
}
