/*
 * A single user-info lookup. getUserInfoSucc takes an int type alongside the User, matching the
 * int passed to getUserInfo.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.User;

public interface MineContract {
    interface View extends BaseView{
        void getUserInfoSucc(User user,int type);
    }

    interface Presenter extends BasePresenter<MineContract.View>{
        void getUserInfo(String userId, int type);
    }
}
