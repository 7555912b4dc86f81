/*
 * Registration contract: request a verification code for a mobile number, register with mobile,
 * password and code, or reset a password. A reset also takes the userId.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.User;

public interface UserRegisteContract {
    interface View extends BaseView{
        //注册成功回调
        void registeSuccess(User user);
        //获取校验码成功
        void getCodeSuccess();
        void pwdResetSucc();
    }

    interface Presenter extends BasePresenter<UserRegisteContract.View>{
        void doUserRegiste(String mobile,String pwd,String code);
        /**
         * Takes only the mobile number; its success callback has no arguments.
         */
        void doGetCode(String mobile);
        /**
         * pwdResetSucc carries no data back.
         */
        void resetPwd(String userId, String mobile, String pwd, String code);
    }
}
