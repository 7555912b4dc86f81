package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.User;

public interface LoginContract {
    interface View extends BaseView{
        void loginSuccess(User user);
        void  savaUserInfo(User user);
    }

    interface Presenter extends BasePresenter<LoginContract.View>{
        void login(String phone,String pwd);
        /**
         * A second sign-in path that takes an openid and a type string instead of a phone and
         * password.
         */
        void login3(String openid,String type);
    }
}
