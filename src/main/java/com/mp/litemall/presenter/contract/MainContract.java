package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.User;

public interface MainContract {
    interface View extends BaseView{
        void getUserInfoSucc(User user,int type);
    }

    interface Presenter extends BasePresenter<MainContract.View>{
        /**
         * Same getUserInfo(userId, type) shape as MineContract and BusinessAuthContract; the int
         * type comes back in getUserInfoSucc.
         */
        void getUserInfo(String userId, int type);
    }
}
