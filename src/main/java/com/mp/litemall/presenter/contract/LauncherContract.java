/*
 * Launcher contract: the Presenter loads ad and welcome data, and the View either shows ad content
 * or jumps onward.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView{
        void jumpToMainOrGuide();
        void showAdContent();
    }

    interface Presenter extends BasePresenter<LauncherContract.View>{
        void getAdList();
        void getWelcomeData();
    }
}
