/*
 * Personal-data contract covering user-info lookup, nickname changes and an avatar flow that
 * uploads one image file and updates the head image.
 */
package com.mp.litemall.presenter.contract;

import android.content.Context;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.User;

public interface PersonalDataContract {
    interface View extends BaseView{

        void getUserInfoSucc(User user,int type);

        void updateSuccess(String msg);

        /**
         * Takes the avatar as a String, the same type updateHeadImage accepts for its avatar
         * argument.
         */
        void updateImageSuccess(String avatar);
    }

    interface Presenter extends BasePresenter<PersonalDataContract.View>{

        /**
         * Both update methods take the userId first.
         */
        void updateHeadImage(String userId, String avatar);

        void updateUserName(String userId, String nickName);

        /**
         * Takes the userId and a single file path as a String rather than a list.
         */
        void uploadImage(Context context, String userId, String filespath);

        void getUserInfo(String userId, int type);
    }
}
